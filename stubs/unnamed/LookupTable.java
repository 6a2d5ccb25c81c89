// Stand-in for a table of values by long key (renamed).
package unnamed;

import java.util.HashMap;

public final class LookupTable implements LookupProvider {
    public final HashMap<Long, Object> values = new HashMap<>();

    public Object valueAt(long key) {
        return values.get(key);
    }

    public void put(long key, Object value) {
        values.put(key, value);
    }
}
