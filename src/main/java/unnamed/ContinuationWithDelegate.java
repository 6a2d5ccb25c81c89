package unnamed;

public final class ContinuationWithDelegate extends ContinuationBase {
    public int label;
    public Object result;

    public final ReminderState delegate;

    public ContinuationWithDelegate(ReminderState r, ContinuationBase continuation) {
        super(continuation);
        delegate = r;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label to mark a resume, then re-enters save with a null first
        // argument.
        label |= Integer.MIN_VALUE;
        return delegate.save(null, this);
    }
}
