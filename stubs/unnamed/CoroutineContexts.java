// Stand-in for kotlin.coroutines.CoroutineContext.plus (renamed helper).
package unnamed;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static CoroutineContext plusContext(kotlin.coroutines.CoroutineContext left, kotlin.coroutines.CoroutineContext right) {
        return Contexts.plus(left, right);
    }
}
