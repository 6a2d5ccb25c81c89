// Stand-in for a Compose ui node holding a scale factor that draws its content scaled (renamed).
package unnamed;

import android.graphics.Canvas;

/** Draws the content scaled by scale about the top-left corner. */
public class ScaleNode extends ModifierNode implements DrawHookNode {
    public float scale = 1.0f;

    @Override
    public void draw(Canvas canvas, long size, Density density, Runnable content) {
        int save = canvas.save();
        canvas.scale(scale, scale);
        content.run();
        canvas.restoreToCount(save);
    }
}
