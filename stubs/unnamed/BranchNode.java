// Stand-in for Compose ui's node whose modifiers change (a branch of the node tree, renamed).
package unnamed;

// A node that redraws when its modifiers are marked dirty.
public class BranchNode extends ModifierNode {
    public Object modifiers;
    public boolean dirty;

    public void markDirty() {
        dirty = true;
        invalidateDraw();
    }
}
