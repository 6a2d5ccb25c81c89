// Stand-in for the shared part of kotlinx's flow-operator collect frames (renamed): re-enters FallbackChain.collect with itself.
package unnamed;

public abstract class CollectFrame extends ContinuationImpl {
    public FallbackChain owner;
    public int label;
    public Object result;

    protected CollectFrame(FallbackChain owner, ContinuationImpl completion) {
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
