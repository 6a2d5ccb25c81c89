// Stand-in for Compose ui's ComposeUiNode setters and the common alignments (renamed).
package unnamed;

/** The updaters a layout node's emitter runs, by kind, and the alignments the screens name here. */
public final class LayoutKeys implements NodeUpdater, NodeBlock, NodeSetter, NodeCheck {
    public static final LayoutKeys SET_MEASURE_POLICY = new LayoutKeys(0);
    public static final LayoutKeys SET_LOCALS = new LayoutKeys(1);
    public static final LayoutKeys SET_KEY_HASH = new LayoutKeys(2);
    public static final LayoutKeys SET_MODIFIER = new LayoutKeys(3);
    public static final LayoutKeys KEY_HASH_BLOCK = new LayoutKeys(4);
    public static final VerticalAlign CENTER_VERTICALLY = new BiasAlignment.Vertical(0f);
    public static final VerticalAlign TOP = new BiasAlignment.Vertical(-1f);
    public static final HorizontalAlignment START = new BiasAlignment.Horizontal(-1f);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new BiasAlignment.Horizontal(0f);
    public static final Alignment TOP_START = new BiasAlignment(-1f, -1f);

    public final int kind;

    public LayoutKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (kind) {
            case 0:
                layoutNode.setMeasurePolicy((MeasurePolicy) value);
                break;
            case 1:
                layoutNode.setLocals(value);
                break;
            case 2:
                layoutNode.setKeyHash((Integer) value);
                break;
            case 3:
                layoutNode.setModifier((Modifier) value);
                break;
            default:
                invoke(node);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The block run after the key hash is set: the node is measured again with it. */
    @Override
    public Object invoke(Object node) {
        ((LayoutNode) node).invalidate();
        return kotlin.Unit.INSTANCE;
    }
}
