// Stand-in for Compose ui's Modifier.Node (renamed).
package unnamed;

/**
 * One node of a layout node's modifier chain. The layout node links the chain (parent is the outer
 * neighbour, child the inner), sets layoutNode and coordinator, and attaches it while it is in a tree.
 */
public abstract class ModifierNode extends ElementNode {
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public LayoutNode layoutNode;
    public NodeCoordinator coordinator;
    /** Node kind bits (0x400 = focus target) of this node and of the nodes below it in the chain (read by the focus search in ObderelUtilsKt). */
    public int kinds;
    public int childKinds;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }

    public final boolean isAttached() {
        return isAttached;
    }

    public final LayoutNode requireLayoutNode() {
        // Gives null when no layout node is set, unlike Compose, which throws when the node is not
        // attached.
        return layoutNode;
    }

    public final NodeCoordinator requireCoordinator() {
        return coordinator;
    }

    public final Density requireDensity() {
        // Falls back to density 1 with no layout node, where Compose throws instead.
        return layoutNode != null ? layoutNode.density : new SimpleDensity(1f, 1f);
    }

    public final LayoutDirection requireLayoutDirection() {
        return layoutNode != null ? layoutNode.layoutDirection : LayoutDirection.Ltr;
    }

    /** Asks for a new draw pass of the owning view. */
    public final void invalidateDraw() {
        if (layoutNode != null) {
            layoutNode.invalidateDraw();
        }
    }

    /** Asks for a new measure and layout pass. */
    public final void invalidateMeasure() {
        if (layoutNode != null) {
            layoutNode.invalidate();
        }
    }

    final void attach() {
        if (!isAttached) {
            isAttached = true;
            onAttach();
        }
    }

    final void detach() {
        if (isAttached) {
            onDetach();
            isAttached = false;
            onReset();
        }
    }
}
