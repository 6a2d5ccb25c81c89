// Stand-in for androidx.window's BoundsCalculator interface (renamed): an activity's window bounds.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface ActivityBoundsSource {
    Rect computeBounds(Activity activity);
}
