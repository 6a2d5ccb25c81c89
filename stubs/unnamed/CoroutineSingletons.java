// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (renamed); same markers as SuspendState.
package unnamed;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
    public static final Object UNDECIDED = SuspendState.UNDECIDED;
    public static final Object RESUMED = SuspendState.RESUMED;

    private CoroutineSingletons() {
    }
}
