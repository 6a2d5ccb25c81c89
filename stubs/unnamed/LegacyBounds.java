// Stand-in for androidx.window's BoundsHelper for API 29 and below (renamed).
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;

/** Before API 30: the window's visible frame from the decor view, else the display's real size. */
public final class LegacyBounds extends BoundsApi30 {
    public static final LegacyBounds API_29 = new LegacyBounds(29);
    public static final LegacyBounds API_28 = new LegacyBounds(28);
    public static final LegacyBounds BASE = new LegacyBounds(0);

    public final int api;

    public LegacyBounds(int api) {
        this.api = api;
    }

    @Override
    public Rect currentBounds(Activity activity) {
        // api is unused: all three instances compute bounds the same way, whereas androidx.window
        // reads them differently per API level.
        Rect rect = new Rect();
        if (activity.getWindow() != null && activity.getWindow().peekDecorView() != null) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        }
        if (rect.isEmpty()) {
            Point size = new Point();
            activity.getWindowManager().getDefaultDisplay().getRealSize(size);
            rect.set(0, 0, size.x, size.y);
        }
        return rect;
    }
}
