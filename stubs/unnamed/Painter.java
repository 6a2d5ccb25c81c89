// Stand-in for Compose ui-graphics' Painter (renamed), with the default-argument form of its draw.
package unnamed;

/** Something drawable into a box: draws into size (packed float px) at the scope's origin; a specified tint replaces the colours. */
public abstract class Painter {
    public abstract void draw(DrawScope scope, long size, long tint);

    /**
     * Painter.draw(scope, size, alpha, colorFilter) with its defaults: draws painter over the scope's
     * whole size. colorFilter is a tint colour (a Long colour or a ColorValue) or anything else for
     * none (Color.Unspecified).
     */
    public static void drawWithDefaults(ContentDrawScope scope, Painter painter, Object colorFilter, int mask) {
        // Any other object is treated as no tint, so a real ColorFilter, which Compose's
        // Painter.draw would apply, is dropped here.
        long tint = colorFilter instanceof Long ? (Long) colorFilter
                : colorFilter instanceof ColorValue ? ((ColorValue) colorFilter).value : ColorValue.UNSPECIFIED;
        painter.draw(scope, scope.getSize(), tint);
    }
}
