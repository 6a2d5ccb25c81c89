// Stand-in for Compose ui's Placeable.PlacementScope as the placement blocks call it (renamed; PlaceScope extends it).
package unnamed;

/**
 * The placement scope's base: density for roundToPx, the collecting flag some blocks set while they
 * run, and the default-argument place/placeRelative/...WithLayer forms, which hand on to PlaceScope.
 */
public class CanvasScope implements Density {
    public boolean collecting;
    /** Set by the layout that places; px = dp when unset. */
    public Density density;

    public final int roundToPx(float dp) {
        return density != null ? density.roundToPx(dp) : Math.round(dp);
    }

    @Override
    public float getDensity() {
        return density != null ? density.getDensity() : 1f;
    }

    @Override
    public float getFontScale() {
        return density != null ? density.getFontScale() : 1f;
    }

    /** placeWithLayer(placeable, x, y, layerBlock): mask bit 8 means no block (the block is applied when drawing). */
    public static void drawBorder(CanvasScope scope, Placeable placeable, int x, int y, Object layerBlock, int mask) {
        ((PlaceScope) scope).placeWithLayer(placeable, x, y, (mask & 8) != 0 ? null : layerBlock);
    }

    /** placeRelativeWithLayer(placeable, x, y). */
    public static void drawRoundedBorder(CanvasScope scope, Placeable placeable, int x, int y) {
        ((PlaceScope) scope).placeRelative(placeable, x, y);
    }

    /** placeRelative(placeable, x, y). */
    public static void drawRelativeBorder(CanvasScope scope, Placeable placeable, int x, int y) {
        ((PlaceScope) scope).placeRelative(placeable, x, y);
    }

    /** place(placeable, x, y). */
    public static void drawPlainBorder(CanvasScope scope, Placeable placeable, int x, int y) {
        ((PlaceScope) scope).place(placeable, x, y);
    }
}
