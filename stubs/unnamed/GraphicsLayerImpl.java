// Stand-in for Compose ui-graphics' DrawTransform of a draw scope (renamed): moves what is drawn next.
package unnamed;

import android.graphics.Canvas;

public class GraphicsLayerImpl {
    public Canvas canvas;
    public float translationX;
    public float translationY;

    public GraphicsLayerImpl(Canvas canvas) {
        this.canvas = canvas;
    }

    public void translate(float dx, float dy) {
        translationX += dx;
        translationY += dy;
        if (canvas != null) {
            canvas.translate(dx, dy);
        }
    }
}
