// Stand-in for the state machine frame of kotlinx's take (abortable) collect (renamed): re-enters FallbackChain.collect with itself.
package unnamed;

public final class AbortableCollectContinuation extends CollectFrame {
    public WrappingCollector collector;

    public AbortableCollectContinuation(FallbackChain owner, ContinuationImpl completion) {
        super(owner, completion);
    }
}
