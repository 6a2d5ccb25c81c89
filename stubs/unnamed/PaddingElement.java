// Stand-in for Compose foundation's PaddingElement and PaddingNode (renamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Insets in dp; start/end swap in right-to-left layouts unless absolute. Negative values are taken as 0. */
public final class PaddingElement extends SimpleNodeElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    @Override
    public void update(ModifierNode modifierNode) {
        Node node = (Node) modifierNode;
        node.start = start;
        node.top = top;
        node.end = end;
        node.bottom = bottom;
        node.rtlAware = rtlAware;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingElement)) {
            return false;
        }
        PaddingElement p = (PaddingElement) o;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom && p.rtlAware == rtlAware;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    public static final class Node extends ModifierNode implements LayoutModifier {
        public float start, top, end, bottom;
        public boolean rtlAware;

        @Override
        public MeasureResult measure(final MeasureScope scope, Measurable measurable, long constraints) {
            // Negative insets are clamped to 0 here. Compose's PaddingElement never receives them,
            // because its constructor throws IllegalArgumentException for a negative inset that is
            // not Dp.Unspecified.
            final int left = Math.max(0, scope.roundToPx(start));
            final int t = Math.max(0, scope.roundToPx(top));
            int right = Math.max(0, scope.roundToPx(end));
            int b = Math.max(0, scope.roundToPx(bottom));
            int horizontal = left + right, vertical = t + b;
            final Placeable placeable = measurable.measure(ConstraintsUtil.offset(-horizontal, -vertical, constraints));
            final int width = ConstraintsUtil.constrainWidth(placeable.width + horizontal, constraints);
            int height = ConstraintsUtil.constrainHeight(placeable.height + vertical, constraints);
            return scope.layout(width, height, null, new Function1() {
                @Override
                public Object invoke(Object s) {
                    PlaceScope placeScope = (PlaceScope) s;
                    if (rtlAware) {
                        placeScope.placeRelative(placeable, left, t);
                    } else {
                        placeScope.place(placeable, left, t);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
