// Stand-in for Compose ui-graphics' AndroidPath (a Path over android.graphics.Path) (renamed).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class PathHolder {
    public final Path path = new Path();

    public final void addRect(Rect r) { path.addRect(r.left, r.top, r.right, r.bottom, Path.Direction.CCW); }
    public final void addRoundRect(Rect r, float rx, float ry) { path.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), rx, ry, Path.Direction.CCW); }

    /** Adds other shifted by a packed float offset. */
    public final void addPath(PathHolder other, long offset) { path.addPath(other.path, Offsets.xF(offset), Offsets.yF(offset)); }
}
