// Stand-in for Compose ui-graphics' GraphicsLayer as AwakeNotifier renders it to a bitmap (renamed).
package unnamed;

/** A drawing of size (packed int px) made by block, a one-argument function of DrawScope. */
public final class DrawLayer {
    public final long size;
    public final Object block;
    public final Density density;
    public final LayoutDirection layoutDirection;

    public DrawLayer(long size, Object block, Density density, LayoutDirection layoutDirection) {
        this.size = size;
        this.block = block;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    public long getSize() {
        return size;
    }

    /** Draws the layer onto canvas; parentLayer (may be null) is not used by a plain layer. */
    public void draw(CanvasWrapper canvas, Object parentLayer) {
        long sizeF = Offsets.packF(Offsets.x(size), Offsets.y(size));
        DrawScope scope = new DrawScope(new DrawParams(density, layoutDirection, canvas, sizeF), null);
        // Runs block on every draw; Compose's GraphicsLayer replays what it recorded and applies
        // the layer's own offset and properties.
        Composer.call(block, scope);
    }
}
