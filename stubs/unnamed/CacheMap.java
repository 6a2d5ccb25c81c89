// Stand-in for androidx.collection.SimpleArrayMap as a permanent cache (renamed): entries stay until removed.
package unnamed;

import java.util.HashMap;

public class CacheMap {
    private final HashMap<Object, Object> map = new HashMap<>();

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
