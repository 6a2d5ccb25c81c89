// Stand-in for Compose ui's UiApplier (renamed): the composer's edits on the layout-node tree.
package unnamed;

public final class RootWrapper implements Composer.Applier {
    public final LayoutNode root;

    public RootWrapper(LayoutNode root) {
        this.root = root;
    }

    @Override
    public Object createNode() {
        return UiNodes.FACTORY.invoke();
    }

    @Override
    public void insert(Object parent, int index, Object child) {
        ((LayoutNode) parent).insertAt(index, (LayoutNode) child);
    }

    @Override
    public void remove(Object parent, int index, int count) {
        ((LayoutNode) parent).removeAt(index, count);
    }
}
