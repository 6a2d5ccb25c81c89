// Stand-in for the state machine frame of kotlinx's onStart collect (renamed): re-enters FallbackChain.collect with itself.
package unnamed;

public final class StartCollectContinuation extends CollectFrame {
    public kotlinx.coroutines.flow.FlowCollector<Object> collector;
    public BaseContinuation checked;

    /** The context the checked collector verifies emissions against (the collecting frame's). */
    public kotlin.coroutines.CoroutineContext getSavedContext() {
        return getContext();
    }

    public StartCollectContinuation(FallbackChain owner, ContinuationImpl completion) {
        super(owner, completion);
    }
}
