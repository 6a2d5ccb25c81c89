// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (renamed); same markers as SuspendState.
package unnamed;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
