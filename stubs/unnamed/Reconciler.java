// Stand-in for Compose ui's node reconciler of invalidated nodes and their slots (renamed).
package unnamed;

public final class Reconciler {
    public boolean dirty;
    public NodeList current;
    public NodeList pending;
    public NodeList altCurrent;
    public NodeList altPending;

    // Brings an attached node up to its slot:
    public static final void update(ElementNode node, Slot slot) {
        if (node instanceof ModifierNode) {
            ((ModifierNode) node).invalidateDraw();
        }
    }
}
