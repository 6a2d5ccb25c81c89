/*
 * Resumes FlowTransform.transform: invokeSuspend stores the result, sets label's sign bit, and
 * calls transform again with this continuation so it can carry on from its saved label.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowTransform owner;

    public StateMachineContinuation(FlowTransform flowTransform, Continuation continuation) {
        super(continuation);
        this.owner = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
