// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (renamed): the suspension markers.
package unnamed;

public final class SuspendState {
    // The very object kotlin's own state machines return, so renamed and compiled code agree.
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    /**
     * New objects, not kotlin's CoroutineSingletons enum constants.
     */
    public static final Object UNDECIDED = new SuspendState();
    public static final Object RESUMED = new SuspendState();

    private SuspendState() {
    }
}
