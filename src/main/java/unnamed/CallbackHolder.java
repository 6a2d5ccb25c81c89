package unnamed;

/**
 * Holds one callback, fixed at construction. Null is not checked here.
 */
public final class CallbackHolder {

    public final SuspendFunction2 callback;

    public CallbackHolder(SuspendFunction2 suspendFunction2) {
        this.callback = suspendFunction2;
    }
}
