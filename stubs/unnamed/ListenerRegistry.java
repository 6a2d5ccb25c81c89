// Stand-in for a renamed registry of listeners keyed by their target.
package unnamed;

import java.util.LinkedHashMap;

public class ListenerRegistry {
    public final Listeners listeners = new Listeners();

    public static final class Listeners extends LinkedHashMap<Object, Object> {
        public Object removeKey(Object key) {
            return remove(key);
        }
    }
}
