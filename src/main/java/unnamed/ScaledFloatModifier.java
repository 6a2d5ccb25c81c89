package unnamed;

/**
 * Layout node that passes constraints to its single child unchanged and takes the child's measured
 * size.
 */
public final class ScaledFloatModifier extends ModifierNode implements MeasuringNode {
    public float scale;
    public Object data;

    @Override
    public final LayoutResult measure(final LayoutScope scope, final MeasurableChild measurable, final long constraints) {
        final PlacedChild placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, LineMaps.empty, new PlaceChildAction(placeable, this, (byte) 2));
    }
}
