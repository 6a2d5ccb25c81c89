// Stand-in for the state machine frame of kotlinx's catch collect (renamed): re-enters FallbackChain.collect with itself.
package unnamed;

public final class CatchCollectContinuation extends CollectFrame {
    public kotlinx.coroutines.flow.FlowCollector<Object> collector;

    public CatchCollectContinuation(FallbackChain owner, ContinuationImpl completion) {
        super(owner, completion);
    }
}
