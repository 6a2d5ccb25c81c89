// Stand-in for androidx.window's BoundsHelper for API 30+ (renamed).
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The activity window's current bounds in pixels. */
public class BoundsApi30 {
    public static final BoundsApi30 INSTANCE = new BoundsApi30();

    public Rect currentBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
