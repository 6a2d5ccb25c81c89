// Stand-in for Compose ui-graphics' DrawContext (renamed).
package unnamed;

/**
 * The canvas and size a draw scope currently draws into. saveState/restoreToCount save and restore
 * the size around a canvas save/restore, as Compose's withTransform does.
 */
public class DrawContext implements CanvasTransform {
    public final DrawParams params;
    public final CanvasTransform transform = this;
    public final ContextHolder myself = new ContextHolder(this);

    public DrawContext(DrawParams params) {
        this.params = params;
    }

    public final long getSize() {
        return params.size;
    }

    public final void setSize(long size) {
        params.size = size;
    }

    public final ComposeCanvas canvas() {
        return params.canvas;
    }

    public final ComposeCanvas getCanvas() {
        return params.canvas;
    }

    public final long saveState() {
        return params.size;
    }

    public final void restoreToCount(long savedSize) {
        params.size = savedSize;
    }

    @Override
    public final void scale(float sx, float sy, long pivot) {
        android.graphics.Canvas c = canvas().getNativeCanvas();
        c.scale(sx, sy, Offsets.xF(pivot), Offsets.yF(pivot));
    }

    @Override
    public final void rotate(float degrees, long pivot) {
        android.graphics.Canvas c = canvas().getNativeCanvas();
        c.rotate(degrees, Offsets.xF(pivot), Offsets.yF(pivot));
    }

    @Override
    public final void translate(float dx, float dy) {
        canvas().translate(dx, dy);
    }

    @Override
    public final void clipPath(PathHolder path, int clipOp) {
        canvas().clipPath(path, clipOp);
    }
}
