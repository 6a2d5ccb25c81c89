// Stand-in for the renamed font resolver's caches: a bounded LRU cache, a permanent one, and a snapshot of its state.
package unnamed;

public class CacheSet {
    public final Object lruCache = new LruCache(16);
    public final Object permanentCache = new CacheMap();
    public final Object lock = new TypefaceCache(0);
    public ResultBox state = new ResultBox(null);

    /** The current state as one boxed value. */
    public ResultBox snapshot() {
        return state;
    }
}
