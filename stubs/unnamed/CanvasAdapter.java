// Stand-in for Compose ui-graphics' Canvas.nativeCanvas (renamed).
package unnamed;

public final class CanvasAdapter {
    public static android.graphics.Canvas toAndroidCanvas(ComposeCanvas canvas) {
        return canvas.getNativeCanvas();
    }
}
