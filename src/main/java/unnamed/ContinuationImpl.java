package unnamed;

// Continuation state of a suspending call into the owner
public final class ContinuationImpl extends ContinuationBase {
    public Object result;
    public int state;
    public final SuspendingStep owner;

    public ContinuationImpl(SuspendingStep owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object resumeWith(Object result) {
        this.result = result;
        // Keeps the lower bits of state and sets the top bit, then re-enters owner.invoke with
        // this continuation.
        this.state = state|0x80000000;
        return this.owner.invoke(null, this);
    }
}
