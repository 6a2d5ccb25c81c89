// Stand-in for the state machine frame of kotlinx's map collect (renamed): re-enters FallbackChain.collect with itself.
package unnamed;

public final class ForwardCollectContinuation extends CollectFrame {
    public kotlinx.coroutines.flow.FlowCollector<Object> collector;

    public ForwardCollectContinuation(FallbackChain owner, ContinuationImpl completion) {
        super(owner, completion);
    }
}
