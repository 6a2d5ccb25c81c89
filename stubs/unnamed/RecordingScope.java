// Stand-in for Compose ui-graphics' canvas over a RenderNode's RecordingCanvas (renamed).
package unnamed;

import android.graphics.Canvas;

/** Draws into canvas (set by the caller) between begin() and end(). */
public final class RecordingScope extends CanvasWrapper {
    public Canvas canvas;

    public void begin() {
        nativeCanvas = canvas;
    }

    public void end() {
        nativeCanvas = null;
    }
}
