// Stand-in for the Compose runtime's persistent composition-local map (renamed; the one concrete class).
package unnamed;

import java.util.HashMap;

public final class LocalsMap extends LocalScopeMap {
    public static final LocalsMap EMPTY = new LocalsMap(new HashMap<>());

    LocalsMap(HashMap<CompositionLocalKey, Object> values) {
        super(values);
    }

    /** A new map with the provided values (LocalValue items) added. */
    public LocalsMap plus(Object[] provided) {
        HashMap<CompositionLocalKey, Object> next = new HashMap<>(values);
        for (Object p : provided) {
            if (p instanceof LocalValue) {
                LocalValue v = (LocalValue) p;
                if (v.canOverride || !next.containsKey(v.key)) {
                    next.put(v.key, v.value);
                }
            }
        }
        return new LocalsMap(next);
    }

    public LocalsMap plus(CompositionLocalKey key, Object value) {
        HashMap<CompositionLocalKey, Object> next = new HashMap<>(values);
        next.put(key, value);
        return new LocalsMap(next);
    }
}
