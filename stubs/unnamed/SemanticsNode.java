// Stand-in for Compose ui's SemanticsNode (renamed).
package unnamed;

/** The semantics of one layout node: what its chain's semantics nodes set. */
public final class SemanticsNode {
    public final LayoutNode layoutNode;

    public SemanticsNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** This node's outer bounds in the root's pixel space. */
    public Bounds getBoundsInRoot() {
        // Not clipped here; Compose's boundsInRoot clips to the bounds of every ancestor.
        NodeCoordinator outer = layoutNode.outerCoordinator;
        long p = outer.positionInRoot();
        return new Bounds(Offsets.x(p), Offsets.y(p), Offsets.x(p) + outer.width, Offsets.y(p) + outer.height);
    }

    public java.util.List<SemanticsNode> getChildren() {
        java.util.ArrayList<SemanticsNode> list = new java.util.ArrayList<>();
        // Every placed layout child counts, even one without semantics; Compose steps through such
        // nodes to their semantic descendants.
        for (LayoutNode child : layoutNode.children) {
            if (child.placed) {
                list.add(new SemanticsNode(child));
            }
        }
        return list;
    }

    public SemanticsNode getParent() {
        return layoutNode.parent != null ? new SemanticsNode(layoutNode.parent) : null;
    }

    /** This node or the first placed descendant (depth first, in order) whose key holds value (equals, or a String containing it). */
    public SemanticsNode find(SemanticsKey key, Object value) {
        Object v = getConfig().get(key);
        if (v != null && (v.equals(value) || v instanceof CharSequence && value instanceof CharSequence && v.toString().contains(value.toString()))) {
            return this;
        }
        for (SemanticsNode child : getChildren()) {
            SemanticsNode found = child.find(key, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the ON_CLICK of this node or of its nearest ancestor that has one; false when none does. */
    public boolean performClick() {
        for (SemanticsNode n = this; n != null; n = n.getParent()) {
            Object action = n.getConfig().get(SemanticsProperties.ON_CLICK);
            if (action != null) {
                Composer.call(action);
                return true;
            }
        }
        return false;
    }

    public SemanticsConfig getConfig() {
        SemanticsConfig config = new SemanticsConfig();
        for (ModifierNode node : layoutNode.nodes) {
            if (node instanceof SemanticsNodeModifier) {
                SemanticsNodeModifier s = (SemanticsNodeModifier) node;
                config.isMergingSemanticsOfDescendants |= s.shouldMergeDescendants();
                s.applySemantics(config);
            }
        }
        return config;
    }
}
