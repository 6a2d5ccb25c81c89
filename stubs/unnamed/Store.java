// Stand-in for a keyed data store (renamed): its values, options and the pending entries waiting on it.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Store {
    public final StoreSession session;
    public final LinkedHashMap<Object, Object> values;
    public final Object options;
    public final ArrayList<Object> pending = new ArrayList<>();

    public Store(StoreSession session, Map values, Object options) {
        this.session = session;
        this.values = new LinkedHashMap<Object, Object>(values);
        this.options = options;
    }

    /**
     * updateData: transform (a suspend lambda taking (values, continuation)) gets a copy of the values;
     * what it returns replaces them and is returned. A suspended transform hands back the marker.
     */
    public Object update(Object transform, kotlin.coroutines.Continuation continuation) {
        Object result = Composer.call(transform, new LinkedHashMap<Object, Object>(values), continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        if (result instanceof Map) {
            values.clear();
            values.putAll((Map) result);
        }
        return result;
    }
}
