/*
 * Measures its one child with the incoming constraints and takes the child's width and height as
 * its own. It then places the child through a PlaceChildAction given the placeable and this node.
 */
package unnamed;

public final class ScaledFloatModifier extends ModifierNode implements LayoutModifier {
    public float scale;
    public Object data;

    @Override
    public final MeasureResult measure(final MeasureScope scope, final Measurable measurable, final long constraints) {
        final Placeable placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, LayoutDefaults.EMPTY_LINES, new PlaceChildAction(placeable, this, (byte) 2));
    }
}
