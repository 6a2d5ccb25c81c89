// Stand-in for the Compose runtime's SaveableStateRegistry (renamed): providers by key, and the saved values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Providers registered under keys; unregistering one keeps its last values in values, so a provider
 * registered again under the key can restore them (consumeRestored).
 */
public final class ValueRegistry {
    public static final class Entries extends LinkedHashMap<Object, Object> {
        public Object removeKey(Object key) {
            return remove(key);
        }
    }

    public final Entries entries = new Entries();
    public final Map values;

    public ValueRegistry(Map restored) {
        this.values = restored != null ? new LinkedHashMap(restored) : new LinkedHashMap();
    }

    public void register(Object key, ValueProvider provider) {
        // Replaces an earlier provider under key, unchecked; Compose keeps several per key and
        // rejects blank keys.
        entries.put(key, provider);
    }

    /** The values saved under key (given once), or null. */
    public Object consumeRestored(Object key) {
        return values.remove(key);
    }

    /** Every provider's values now, with the kept ones of providers that went. */
    public Map performSave() {
        LinkedHashMap all = new LinkedHashMap(values);
        for (Map.Entry<Object, Object> e : entries.entrySet()) {
            all.put(e.getKey(), ((ValueProvider) e.getValue()).snapshot());
        }
        return all;
    }
}
