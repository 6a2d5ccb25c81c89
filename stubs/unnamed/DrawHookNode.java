// Stand-in for Compose ui's DrawModifierNode at the android Canvas level (renamed).
package unnamed;

import android.graphics.Canvas;

/** A node drawing straight on the host's Canvas, in its level's pixel space; content draws what is inside. */
public interface DrawHookNode {
    void draw(Canvas canvas, long size, Density density, Runnable content);
}
