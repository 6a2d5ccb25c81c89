// Stand-in for Compose ui-graphics' drawLayer (renamed).
package unnamed;

public final class DrawUtils {
    /** Draws a recorded layer at a packed int offset with an alpha. */
    public static void drawLayer(DrawScope scope, GraphicsLayer layer, long offset, float alpha) {
        layer.drawOn(scope.nativeCanvas(), offset, alpha);
    }
}
