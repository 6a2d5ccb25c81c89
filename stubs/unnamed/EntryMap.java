// Stand-in for Compose's MutableScatterMap of tracked entries (renamed).
package unnamed;

import java.util.LinkedHashMap;

public final class EntryMap extends LinkedHashMap<Object, Object> {
}
