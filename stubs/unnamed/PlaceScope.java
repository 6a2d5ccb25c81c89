// Stand-in for Compose ui's Placeable.PlacementScope (renamed).
package unnamed;

public class PlaceScope extends CanvasScope {
    public final int parentWidth;
    public final LayoutDirection layoutDirection;

    public PlaceScope(int parentWidth, LayoutDirection layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public PlaceScope(int parentWidth, LayoutDirection layoutDirection, Density density) {
        this(parentWidth, layoutDirection);
        this.density = density;
    }

    /**
     * Compose adds the placeable's apparent-to-real offset before placing, but this stub passes x
     * and y unchanged.
     */
    public final void place(Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    public final void place(Placeable placeable, long position) {
        placeable.placeAt(Offsets.x(position), Offsets.y(position));
    }

    /** In right-to-left layouts x is mirrored, so x counts from the parent's right edge. */
    public final void placeRelative(Placeable placeable, int x, int y) {
        // Compose skips this mirroring when parentWidth is 0, but this stub mirrors in every
        // right-to-left layout.
        if (layoutDirection == LayoutDirection.Rtl) {
            x = parentWidth - placeable.width - x;
        }
        placeable.placeAt(x, y);
    }

    public final void placeWithLayer(Placeable placeable, int x, int y, Object layerBlock) {
        placeable.placeAt(x, y, layerBlock);
    }

    public final void placeRelativeWithLayer(Placeable placeable, int x, int y, Object layerBlock) {
        if (layoutDirection == LayoutDirection.Rtl) {
            x = parentWidth - placeable.width - x;
        }
        placeable.placeAt(x, y, layerBlock);
    }

    public static void drawAt(PlaceScope scope, Placeable placeable, long position) {
        scope.placeRelative(placeable, Offsets.x(position), Offsets.y(position));
    }

    public static void placeRelative(PlaceScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }
}
