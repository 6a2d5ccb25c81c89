// Stand-in for a Runnable posted with a delay (renamed, ProcessLifecycleOwner's delayed pause): runs its target's dispatch.
package unnamed;

public final class DelayedDispatch implements Runnable {
    public final Object target;
    public final byte kind;

    public DelayedDispatch(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DispatchTarget) target).dispatch();
    }
}
