// Stand-in for Compose foundation's OffsetPxNode (Modifier.offset { IntOffset }), renamed.
package unnamed;

/** Places the content at the offset the lambda gives (a PackedOffset), read at placement so state reads move it. */
public class OffsetModifier extends ModifierNode implements LayoutModifier {
    public Invokable offset;
    public boolean rtlAware;

    public OffsetModifier(Invokable offset, boolean rtlAware) {
        this.offset = offset;
        this.rtlAware = rtlAware;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        final Placeable placeable = measurable.measure(constraints);
        // The placement of DispatchContinuation kind 22, written here so this stand-in needs no app file.
        return scope.layout(placeable.width, placeable.height, LayoutDefaults.EMPTY_LINES, new kotlin.jvm.functions.Function1<Object, Object>() {
            @Override
            public Object invoke(Object s) {
                PlaceScope placeScope = (PlaceScope) s;
                long p = ((PackedOffset) offset.resume(placeScope)).packedValue;
                if (rtlAware) {
                    // Places the content with no graphics layer. Compose's OffsetPxNode places it
                    // with placeRelativeWithLayer here, and with placeWithLayer in the other
                    // branch.
                    placeScope.placeRelative(placeable, Offsets.x(p), Offsets.y(p));
                } else {
                    placeScope.place(placeable, Offsets.x(p), Offsets.y(p));
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
