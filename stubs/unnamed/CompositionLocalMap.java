// Stand-in for the Compose runtime's CompositionLocalMap, the persistent composition-local map (renamed).
package unnamed;

import java.util.HashMap;

/**
 * An immutable map from composition locals to their provided values. The composer hands out one
 * object per scope under several names (LocalScopeMap and LocalsMap extend this);
 * instances are always LocalsMap.
 */
public abstract class CompositionLocalMap {
    final HashMap<CompositionLocalKey, Object> values;

    CompositionLocalMap(HashMap<CompositionLocalKey, Object> values) {
        this.values = values;
    }

    /** The provided value, or the local's default when nothing provides it. */
    public Object read(CompositionLocalKey key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return key.defaultValue();
    }

    public Object get(CompositionLocalKey key) {
        return read(key);
    }

    public boolean contains(CompositionLocalKey key) {
        return values.containsKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && values.equals(((CompositionLocalMap) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
