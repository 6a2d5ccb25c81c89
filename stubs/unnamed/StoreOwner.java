// Stand-in for the holder of a lazily opened data store (renamed): read() gives its current values.
package unnamed;

import java.util.LinkedHashMap;

public class StoreOwner {
    public final kotlin.Lazy<Object> lazyStore;

    public StoreOwner(kotlin.jvm.functions.Function0<Object> openStore) {
        this.lazyStore = kotlin.LazyKt.lazy(openStore);
    }

    public Reader reader() {
        return new Reader();
    }

    public final class Reader {
        /** A copy of the store's values now. */
        public Object read() {
            return new LinkedHashMap<Object, Object>(((Store) lazyStore.getValue()).values);
        }
    }
}
