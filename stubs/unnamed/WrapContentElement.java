// Stand-in for Compose foundation's WrapContentElement (wrapContentWidth/Height/Size), renamed.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lets the content be smaller than the minimum on the axes of direction (0 width, 1 height, 2 both), centred. */
public final class WrapContentElement extends ModifierNodeElement {
    public final int direction;

    public WrapContentElement(int direction) {
        this.direction = direction;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.direction = direction;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).direction = direction;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WrapContentElement && ((WrapContentElement) o).direction == direction;
    }

    @Override
    public int hashCode() {
        return direction;
    }

    public static final class Node extends ModifierNode implements LayoutModifier {
        public int direction;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
            // Max bounds pass through; Compose's unbounded option is absent.
            long loose = ConstraintsUtil.create(direction != 1 ? 0 : ConstraintsUtil.minWidth(c), ConstraintsUtil.maxWidth(c),
                    direction != 0 ? 0 : ConstraintsUtil.minHeight(c), ConstraintsUtil.maxHeight(c));
            final Placeable placeable = measurable.measure(loose);
            final int width = ConstraintsUtil.constrainWidth(placeable.width, c);
            final int height = ConstraintsUtil.constrainHeight(placeable.height, c);
            return scope.layout(width, height, null, new Function1() {
                @Override
                public Object invoke(Object s) {
                    ((PlaceScope) s).placeRelative(placeable, (width - placeable.width) / 2, (height - placeable.height) / 2);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
