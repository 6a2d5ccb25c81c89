// Stand-in for a renamed session collecting entries as they arrive.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntrySession {
    public final List<Entry> entries = new ArrayList<>();
}
