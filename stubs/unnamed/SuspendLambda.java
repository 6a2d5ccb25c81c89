// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed): a suspend lambda is its own first frame.
package unnamed;

public abstract class SuspendLambda extends ContinuationImpl implements kotlin.jvm.internal.FunctionBase<Object> {
    public final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** A fresh copy of this lambda bound to completion, holding value as its argument. */
    public ContinuationImpl create(ContinuationImpl completion, Object value) {
        // Completion comes before value, reversing kotlin's create(value, completion); both throw
        // until overridden.
        throw new UnsupportedOperationException("create(ContinuationImpl, Object) has not been overridden");
    }

    public Resumable create(Resumable completion, Object value) {
        throw new UnsupportedOperationException("create(Resumable, Object) has not been overridden");
    }
}
