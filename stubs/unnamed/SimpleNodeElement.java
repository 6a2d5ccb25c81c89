// Stand-in for Compose ui's ModifierNodeElement as most elements use it (renamed): a new node is set up by update.
package unnamed;

public abstract class SimpleNodeElement extends ModifierNodeElement {
    /** A blank node of this element's kind. */
    protected abstract ModifierNode newNode();

    @Override
    public ModifierNode create() {
        ModifierNode node = newNode();
        update(node);
        return node;
    }
}
