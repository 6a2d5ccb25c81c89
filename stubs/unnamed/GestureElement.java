// Stand-in for Compose foundation's drag gesture modifier of a selection handle (renamed).
package unnamed;

// While a pointer drags over the node, onDrag gets each move as a packed Offset (a Long).
public final class GestureElement extends ModifierNodeElement {
    public final Object position;
    public final Object onDrag;
    public final byte kind;

    public GestureElement(Object position, Object onDrag, byte kind) {
        this.position = position;
        this.onDrag = onDrag;
        this.kind = kind;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.onDrag = onDrag;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).onDrag = onDrag;
    }

    public static final class Node extends ModifierNode implements PointerInputNode {
        public Object onDrag;

        @Override
        public void onPointerEvent(PointerEvent event, long size) {
            for (Object o : event.changes) {
                PointerInputChange change = (PointerInputChange) o;
                if (change.pressed && change.previousPressed && change.position != change.previousPosition) {
                    Composer.call(onDrag, Long.valueOf(Offsets.minus(change.position, change.previousPosition)));
                    change.consume();
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
        }
    }
}
