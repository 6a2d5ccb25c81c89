/*
 * Layout node that reserves offset plus padding on each axis around its single measured child.
 */
package unnamed;

// Measures the content with constraints shrunk by the offsets and sizes itself to the content plus the offsets
public final class MeasuredOffsetModifier extends ModifierNode implements LayoutModifier {
    public float offsetX;
    public float offsetY;
    public float paddingHorizontal;
    public float paddingVertical;
    public boolean clip;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable provider2, long constraints) {
        // Example: if offsetX and paddingHorizontal round to 4 and 8 px, horizontal is 12. A child
        // 100 wide then reports 112, clamped to the incoming constraints.
        int horizontal = scope.roundToPx(offsetX) + scope.roundToPx(paddingHorizontal);
        int vertical = scope.roundToPx(offsetY) + scope.roundToPx(paddingVertical);
        // Negative amounts shrink the constraints, so the child loses exactly the room that is
        // added back to the reported size.
        Placeable placeable = provider2.measure(ConstraintsUtil.offset(-horizontal, -vertical, constraints));
        int width = ConstraintsUtil.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintsUtil.constrainHeight(placeable.height + vertical, constraints);
        DispatchContinuation layout = new DispatchContinuation(this, placeable, (byte) 23);
        return scope.layout(width, height, LayoutDefaults.EMPTY_LINES, layout);
    }
}
