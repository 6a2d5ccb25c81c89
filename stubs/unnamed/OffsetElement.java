// Stand-in for Compose foundation's OffsetElement / OffsetPxElement and their nodes (renamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Moves the content by (x, y) dp, or by the packed pixel offset a provider returns at placement. */
public final class OffsetElement extends SimpleNodeElement {
    public final float x;
    public final float y;
    public final Function0 pxProvider;

    public OffsetElement(float x, float y, Function0 pxProvider) {
        this.x = x;
        this.y = y;
        this.pxProvider = pxProvider;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    @Override
    public void update(ModifierNode modifierNode) {
        Node node = (Node) modifierNode;
        node.x = x;
        node.y = y;
        node.pxProvider = pxProvider;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OffsetElement && ((OffsetElement) o).x == x && ((OffsetElement) o).y == y && ((OffsetElement) o).pxProvider == pxProvider;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    public static final class Node extends ModifierNode implements LayoutModifier {
        public float x, y;
        public Function0 pxProvider;

        @Override
        public MeasureResult measure(final MeasureScope scope, Measurable measurable, long constraints) {
            final Placeable placeable = measurable.measure(constraints);
            return scope.layout(placeable.width, placeable.height, null, new Function1() {
                @Override
                public Object invoke(Object s) {
                    if (pxProvider != null) {
                        // Calls the provider with no Density receiver and places without a layer,
                        // unlike Compose's offset { }, which runs it in Density scope and uses
                        // placeRelativeWithLayer.
                        long p = (Long) pxProvider.invoke();
                        ((PlaceScope) s).placeRelative(placeable, Offsets.x(p), Offsets.y(p));
                    } else {
                        ((PlaceScope) s).placeRelative(placeable, scope.roundToPx(x), scope.roundToPx(y));
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
