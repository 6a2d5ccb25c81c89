/*
 * Pairs a measure result with a tracked node and an optional key, and reports attachment through
 * the node's root.
 */
package unnamed;

public final class NodeAttachChecker implements AttachedScope {
    /**
     * Not final, so it can be replaced after construction; key may be null.
     */
    public MeasureResult measureResult;
    public final TrackedNode node;
    public final NodeKey key;

    public NodeAttachChecker(MeasureResult measureResult, TrackedNode ownerLayoutNode, NodeKey key) {
        this.measureResult = measureResult;
        this.node = ownerLayoutNode;
        this.key = key;
    }

    @Override
    public boolean isAttached() {
        return this.node.getRootNode().isAttached();
    }
}
