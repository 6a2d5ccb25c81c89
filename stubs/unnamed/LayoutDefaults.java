// Stand-in for Compose ui's empty alignment-line map (renamed).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LayoutDefaults {
    public static final Map EMPTY_LINES = Collections.emptyMap();
}
