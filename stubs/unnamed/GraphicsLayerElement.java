// Stand-in for Compose ui's BlockGraphicsLayerElement (renamed): Modifier.graphicsLayer { ... }.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the content through a layer whose properties (GraphicsLayerScopeImpl) the block sets at draw time. */
public final class GraphicsLayerElement extends ModifierNodeElement {
    public final Object block;

    public GraphicsLayerElement(Object block) {
        this.block = block;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.block = block;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).block = block;
        // Only redraws; Compose's node instead re-runs the layer block on its layer
        // (invalidateLayerBlock).
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GraphicsLayerElement && ((GraphicsLayerElement) o).block == block;
    }

    @Override
    public int hashCode() {
        return block != null ? block.hashCode() : 0;
    }

    public static final class Node extends ModifierNode implements LayoutModifier {
        public Object block;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            final Placeable placeable = measurable.measure(constraints);
            return scope.layout(placeable.width, placeable.height, null, new Function1() {
                @Override
                public Object invoke(Object s) {
                    ((PlaceScope) s).placeRelativeWithLayer(placeable, 0, 0, block);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
