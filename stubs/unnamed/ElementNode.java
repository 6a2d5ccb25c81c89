// Stand-in for Compose ui's Modifier.Node, the base every modifier node shares (renamed).
package unnamed;

/** ModifierNode extends this; see ModifierNode for the other members. */
public abstract class ElementNode {
    /** True while the node is in a tree that is attached to a host view. */
    public boolean isAttached;
}
