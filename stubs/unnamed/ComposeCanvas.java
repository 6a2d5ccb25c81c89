// Stand-in for Compose ui-graphics' Canvas interface (renamed).
package unnamed;

/** The canvas a DrawScope draws on; CanvasWrapper is the one over android.graphics.Canvas. */
public interface ComposeCanvas {
    /**
     * Compose exposes this as the nativeCanvas extension property, not as a member of Canvas.
     */
    android.graphics.Canvas getNativeCanvas();

    void save();

    void restore();

    /** clipOp 0 = difference, 1 = intersect (Compose's ClipOp). */
    void clipPath(PathHolder path, int clipOp);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void translate(float dx, float dy);

    void rotate(float degrees);

    void scale(float sx, float sy);
}
