// Stand-in for Compose ui's ReusableGraphicsLayerScope (renamed).
package unnamed;

/** What a graphicsLayer block sets: the clip shape and whether it clips; density and size are given to the block. */
public final class GraphicsLayerScopeImpl {
    // The graphics layer scope reused by every layer block (one at a time, on the main thread).
    public static GraphicsLayerScopeImpl shared;

    public Density density;
    public long size;
    public Shape shape = Shapes.RECTANGLE;
    public boolean clip;
    // LayoutNode applies these when drawing a layer.
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public float rotationZ;

    /** Back to the defaults before a block runs again. */
    public void reset() {
        // Compose's scope also holds and resets rotationX/Y, shadow elevation, camera distance and
        // transform origin, which this stub lacks.
        shape = Shapes.RECTANGLE;
        clip = false;
        size = 0L;
        alpha = 1f;
        scaleX = 1f;
        scaleY = 1f;
        translationX = 0f;
        translationY = 0f;
        rotationZ = 0f;
    }
}
