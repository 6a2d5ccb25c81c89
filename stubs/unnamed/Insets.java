// Stand-in for Compose foundation's safe-drawing window insets padding (renamed).
package unnamed;

// Pads its content by the system bars' insets of the host view.
public final class Insets extends ModifierNodeElement {
    public static final Insets INSTANCE = new Insets();

    @Override
    public ModifierNode create() {
        return new Node();
    }

    @Override
    public void update(ModifierNode node) {
    }

    public static final class Node extends ModifierNode implements LayoutModifier {
        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            int left = 0, top = 0, right = 0, bottom = 0;
            if (layoutNode != null && layoutNode.owner != null) {
                android.view.WindowInsets insets = layoutNode.owner.getRootWindowInsets();
                if (insets != null) {
                    // Only system bars and the input method are read, not the display cutout that
                    // Compose's safeDrawing also includes, and the values are read during each
                    // measure rather than observed as they change.
                    android.graphics.Insets bars = insets.getInsets(android.view.WindowInsets.Type.systemBars() | android.view.WindowInsets.Type.ime());
                    left = bars.left;
                    top = bars.top;
                    right = bars.right;
                    bottom = bars.bottom;
                }
            }
            final int l = left, t = top;
            int h = left + right, v = top + bottom;
            final Placeable placeable = measurable.measure(ConstraintsUtil.offset(-h, -v, constraints));
            int w = ConstraintsUtil.constrainWidth(placeable.width + h, constraints);
            int ht = ConstraintsUtil.constrainHeight(placeable.height + v, constraints);
            return scope.layout(w, ht, java.util.Collections.emptyMap(), new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object placeScope) {
                    ((PlaceScope) placeScope).placeRelative(placeable, l, t);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
