// Stand-in for Compose ui's semantics modifier (Modifier.semantics(mergeDescendants) { ... }, renamed).
package unnamed;

// Holds the semantics block and whether descendants merge; there is no semantics tree to fill.
public final class ShowModifier extends ModifierNodeElement {
    public final Object properties;
    public final boolean mergeDescendants;

    public ShowModifier(Object properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.properties = properties;
        return node;
    }

    /**
     * Only the block reaches the node; Compose's update also copies mergeDescendants onto it.
     */
    @Override
    public void update(ModifierNode node) {
        ((Node) node).properties = properties;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShowModifier && ((ShowModifier) o).properties == properties && ((ShowModifier) o).mergeDescendants == mergeDescendants;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(properties) * 2 + (mergeDescendants ? 1 : 0);
    }

    public static final class Node extends ModifierNode {
        public Object properties;
    }
}
