// Stand-in for a renamed object keeping its own listener list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListenerTarget {
    public final List<Object> listeners = new ArrayList<>();
}
