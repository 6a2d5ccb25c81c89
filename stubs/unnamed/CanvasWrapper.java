// Stand-in for Compose ui-graphics' AndroidCanvas (renamed).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;

/** Compose's canvas over a platform canvas, set in nativeCanvas before drawing. */
public class CanvasWrapper implements ComposeCanvas {
    /**
     * Null until set, so drawing through a wrapper from the no-argument constructor throws
     * NullPointerException, where Compose's AndroidCanvas starts on a placeholder canvas that
     * throws UnsupportedOperationException.
     */
    public Canvas nativeCanvas;

    public CanvasWrapper() {
    }

    public CanvasWrapper(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public static Canvas toNative(ComposeCanvas canvas) {
        return canvas.getNativeCanvas();
    }

    @Override
    public Canvas getNativeCanvas() {
        return nativeCanvas;
    }

    @Override
    public final void save() {
        getNativeCanvas().save();
    }

    @Override
    public final void restore() {
        getNativeCanvas().restore();
    }

    @Override
    public final void clipPath(PathHolder path, int clipOp) {
        if (clipOp == 0) {
            getNativeCanvas().clipOutPath(path.path);
        } else {
            getNativeCanvas().clipPath(path.path);
        }
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            getNativeCanvas().clipOutRect(left, top, right, bottom);
        } else {
            getNativeCanvas().clipRect(left, top, right, bottom);
        }
    }

    @Override
    public final void translate(float dx, float dy) {
        getNativeCanvas().translate(dx, dy);
    }

    @Override
    public final void rotate(float degrees) {
        getNativeCanvas().rotate(degrees);
    }

    @Override
    public final void scale(float sx, float sy) {
        getNativeCanvas().scale(sx, sy);
    }
}
