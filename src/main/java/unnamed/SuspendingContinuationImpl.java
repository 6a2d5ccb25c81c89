/*
 * Holds the result, state and three intermediate references for a suspended CombinedFlow.collect,
 * and re-enters collect when resumed.
 */
package unnamed;

// Continuation state of a suspending collect on the owner
public final class SuspendingContinuationImpl extends ContinuationBase {
    public Object result;
    public int state;
    public CombinedFlow nodeA;
    public ContinuationInvoker nodeB;
    public SharedSlot nodeC;
    public final CombinedFlow owner;

    public SuspendingContinuationImpl(CombinedFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state while keeping the lower bits, then calls collect again with
        // this object as its continuation.
        this.state = state|0x80000000;
        return this.owner.collect(null, this);
    }
}
