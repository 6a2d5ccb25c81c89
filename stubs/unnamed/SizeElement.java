// Stand-in for Compose foundation's SizeElement and SizeNode (renamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bounds in dp (NaN = not set). enforceIncoming keeps the result inside the incoming constraints, as
 * size/width/height do; requiredSize does not.
 */
public final class SizeElement extends ComponentNodes.HeldElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super(true);
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeElement)) {
            return false;
        }
        SizeElement e = (SizeElement) o;
        return Float.compare(e.minWidth, minWidth) == 0 && Float.compare(e.minHeight, minHeight) == 0
                && Float.compare(e.maxWidth, maxWidth) == 0 && Float.compare(e.maxHeight, maxHeight) == 0 && e.enforceIncoming == enforceIncoming;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(maxHeight);
    }

    public static final class Node extends ComponentNodes.HeldNode<SizeElement> implements LayoutModifier {
        static int px(MeasureScope scope, float dp, int unset) {
            return Float.isNaN(dp) ? unset : Math.max(0, scope.roundToPx(dp));
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            SizeElement e = element;
            int maxW = px(scope, e.maxWidth, ConstraintsUtil.INFINITY);
            int maxH = px(scope, e.maxHeight, ConstraintsUtil.INFINITY);
            int minW = Math.min(px(scope, e.minWidth, 0), maxW);
            int minH = Math.min(px(scope, e.minHeight, 0), maxH);
            long target = ConstraintsUtil.create(minW, maxW, minH, maxH);
            long wrapped;
            if (e.enforceIncoming) {
                // Unset sides keep the incoming bounds; set ones are clamped into them.
                int cMinW = Float.isNaN(e.minWidth) ? ConstraintsUtil.minWidth(constraints) : ConstraintsUtil.constrainWidth(minW, constraints);
                int cMaxW = Float.isNaN(e.maxWidth) ? ConstraintsUtil.maxWidth(constraints) : ConstraintsUtil.constrainWidth(maxW, constraints);
                int cMinH = Float.isNaN(e.minHeight) ? ConstraintsUtil.minHeight(constraints) : ConstraintsUtil.constrainHeight(minH, constraints);
                int cMaxH = Float.isNaN(e.maxHeight) ? ConstraintsUtil.maxHeight(constraints) : ConstraintsUtil.constrainHeight(maxH, constraints);
                wrapped = ConstraintsUtil.create(Math.min(cMinW, cMaxW), cMaxW, Math.min(cMinH, cMaxH), cMaxH);
            } else {
                // Unset sides here get 0 and unbounded; Compose's SizeNode gives them the incoming
                // minimum and maximum instead (kept within the set bounds), so there requiredWidth
                // leaves the height as the parent passed it.
                wrapped = ConstraintsUtil.create(Float.isNaN(e.minWidth) ? 0 : minW, maxW, Float.isNaN(e.minHeight) ? 0 : minH, maxH);
            }
            final Placeable placeable = measurable.measure(wrapped);
            int width = ConstraintsUtil.constrainWidth(placeable.width, wrapped);
            int height = ConstraintsUtil.constrainHeight(placeable.height, wrapped);
            return scope.layout(width, height, null, new Function1() {
                @Override
                public Object invoke(Object s) {
                    ((PlaceScope) s).placeRelative(placeable, 0, 0);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
