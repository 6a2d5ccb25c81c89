// Stand-in for androidx.collection.LruCache (renamed): at most maxSize entries, the least recently used dropped first.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    private final LinkedHashMap<Object, Object> map;

    public LruCache(final int maxSize) {
        // No check on maxSize here, and null keys and values are accepted, while androidx's
        // LruCache rejects a size of zero or less and null keys or values.
        this.map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public synchronized Object remove(Object key) {
        return map.remove(key);
    }
}
