/*
 * Resume hook for a LambdaAdapter. invokeSuspend records the result, sets the sign bit of label,
 * and re-enters the owner with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public ContinuationWrapper(LambdaAdapter adapter, ContinuationImpl impl) {
        super(impl);
        this.owner = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result_any) {
        this.result = result_any;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this.result, this);
    }

    public Object result;
    public int label;
    public final LambdaAdapter owner;
}
