// Stand-in for Compose text's async font resolver state (renamed): the typeface caches and the scope async loads run in.
package unnamed;

public final class ResolverState {
    public final CacheSet cache;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ResolverState(CacheSet cache, kotlinx.coroutines.CoroutineScope scope) {
        this.cache = cache;
        this.scope = scope;
    }
}
