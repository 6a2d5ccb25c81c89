// Stand-in for Compose ui's Placeable (renamed).
package unnamed;

/** A measured child. width and height are already fitted into the constraints it was measured with. */
public abstract class Placeable {
    public int width;
    public int height;
    public long measurementConstraints;

    public final long measuredSize() {
        return Offsets.pack(width, height);
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    /** Places this at (x, y) in the parent's pixel space. */
    public abstract void placeAt(int x, int y);

    /** Places with a graphics-layer block (alpha, scale, translation, clip) applied when drawing. */
    public void placeAt(int x, int y, Object layerBlock) {
        // layerBlock is ignored here, while Compose draws the placeable in a layer that the block
        // configures.
        placeAt(x, y);
    }
}
