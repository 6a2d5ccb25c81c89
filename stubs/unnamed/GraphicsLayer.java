// Stand-in for Compose ui-graphics' GraphicsLayer as recorded by GradientBorderDrawer (renamed).
package unnamed;

/**
 * A recorded drawing: the draw block with the size, density and direction it was recorded for.
 * Drawing the layer replays the block on the canvas being drawn, so it lands in whatever the
 * current canvas is (view, bitmap or render node).
 */
public final class GraphicsLayer {
    public final Object block;
    public final long size;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final float alpha;

    public GraphicsLayer(Object block, long size, Density density, LayoutDirection layoutDirection, float alpha) {
        this.block = block;
        this.size = size;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.alpha = alpha;
    }

    /** Replays the block at offset (packed int px) on a platform canvas. */
    public void drawOn(android.graphics.Canvas canvas, long offset, float alpha) {
        float a = alpha * this.alpha;
        int save = a < 1f
                ? canvas.saveLayerAlpha(null, Math.round(Math.max(0f, a) * 255f))
                : canvas.save();
        canvas.translate(Offsets.x(offset), Offsets.y(offset));
        try {
            DrawScope scope = new DrawScope(new DrawParams(density, layoutDirection, new CanvasWrapper(canvas), size), null);
            // The block runs again on every draw here, whereas Compose's GraphicsLayer records it
            // once and replays the recorded display list.
            Composer.call(block, scope);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
