// Stand-in for the state machine frame of kotlinx's onStart collect (renamed): re-enters FallbackChain.collect with itself.
package unnamed;

public final class StartCollectContinuation extends ContinuationImpl {
    public FallbackChain owner;
    public int label;
    public Object result;
    public kotlinx.coroutines.flow.FlowCollector<Object> collector;
    public BaseContinuation checked;

    /** The context the checked collector verifies emissions against (the collecting frame's). */
    public kotlin.coroutines.CoroutineContext getSavedContext() {
        return getContext();
    }

    public StartCollectContinuation(FallbackChain owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption; collect clears it before dispatching on label.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
