// Stand-in for androidx.lifecycle.Lifecycle.Event (renamed).
package unnamed;

public enum LifecycleEvent {
    /**
     * ON_ANY has a target of 0 here, while androidx's Lifecycle.Event.getTargetState throws for
     * ON_ANY.
     */
    ON_CREATE(1), ON_START(2), ON_RESUME(3), ON_PAUSE(2), ON_STOP(1), ON_DESTROY(-1), ON_ANY(0);

    /** The state after the event: -1 destroyed, 0 initialized, 1 created, 2 started, 3 resumed. */
    public final int targetState;

    LifecycleEvent(int targetState) {
        this.targetState = targetState;
    }
}
