package unnamed;

// Continuation state of a suspending call into the owner
public class ContinuationImpl extends ContinuationBase {
    public Object result;
    public int state;
    public final SuspendingStep owner;

    public ContinuationImpl(SuspendingStep owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    // The general frame: lambdas and launch completions are ContinuationImpls without an owner.
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.owner = null;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the lower bits of state and sets the top bit, then re-enters owner.invoke with
        // this continuation.
        this.state = state|0x80000000;
        return this.owner.invoke(null, this);
    }
}
