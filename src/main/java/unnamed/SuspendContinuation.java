/*
 * Continuation for a suspending collect on body. invokeSuspend stores the resumed result, sets the
 * top bit of label to mark the call as a resume, and calls body.collect again with a null first
 * argument and itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public final CombinedFlow body;
    public ContinuationInvoker callerContext;
    public Object result;
    public int label;
    public CombinedFlow nextFunction;

    public SuspendContinuation(CombinedFlow body, Continuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.body.collect(null, this);
    }
}
