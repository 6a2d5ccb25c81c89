// Stand-in for a keyed value store (renamed): values by key.
package unnamed;

import java.util.LinkedHashMap;

public final class ValueStore {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
}
