// Stand-in for Compose foundation's FillElement and FillNode (renamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fills fraction of the incoming maximum along width (direction 0), height (1) or both (2), when bounded. */
public final class FillElement extends SimpleNodeElement {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    @Override
    public void update(ModifierNode modifierNode) {
        Node node = (Node) modifierNode;
        node.direction = direction;
        node.fraction = fraction;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FillElement && ((FillElement) o).direction == direction && ((FillElement) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    public static final class Node extends ModifierNode implements LayoutModifier {
        public int direction;
        public float fraction;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
            int minW = ConstraintsUtil.minWidth(c), maxW = ConstraintsUtil.maxWidth(c);
            int minH = ConstraintsUtil.minHeight(c), maxH = ConstraintsUtil.maxHeight(c);
            if (direction != 1 && ConstraintsUtil.hasBoundedWidth(c)) {
                int w = ConstraintsUtil.constrainWidth(Math.round(maxW * fraction), c);
                minW = w;
                maxW = w;
            }
            if (direction != 0 && ConstraintsUtil.hasBoundedHeight(c)) {
                int h = ConstraintsUtil.constrainHeight(Math.round(maxH * fraction), c);
                minH = h;
                maxH = h;
            }
            final Placeable placeable = measurable.measure(ConstraintsUtil.create(minW, maxW, minH, maxH));
            return scope.layout(placeable.width, placeable.height, null, new Function1() {
                @Override
                public Object invoke(Object s) {
                    ((PlaceScope) s).placeRelative(placeable, 0, 0);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
