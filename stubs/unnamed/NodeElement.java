// Stand-in for Compose ui's ModifierNodeElement, in the form some files use (renamed).
package unnamed;

public abstract class NodeElement extends ModifierNodeElement {
    public abstract ElementNode createNode();

    @Override
    public final ModifierNode create() {
        return (ModifierNode) createNode();
    }

    @Override
    public final void update(ModifierNode node) {
        updateNode((ElementNode) node);
    }

    public void updateNode(ElementNode node) {
        update(node);
    }

    public void update(ElementNode node) {
    }
}
