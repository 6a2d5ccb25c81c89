package unnamed;

public final class SuspendingContinuation extends ContinuationBase {

    public Object result;

    public int label;

    public final PreferenceMapper this$0;

    public SuspendingContinuation(PreferenceMapper preferenceMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = preferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits, then re-enters invoke with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
