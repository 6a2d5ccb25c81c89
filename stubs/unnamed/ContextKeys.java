// Stand-in for the context keys the renamed copy reads (renamed): NAME is kotlinx's CoroutineName key.
package unnamed;

public final class ContextKeys {
    public static final kotlinx.coroutines.CoroutineName.Key NAME = kotlinx.coroutines.CoroutineName.Key;

    private ContextKeys() {
    }
}
