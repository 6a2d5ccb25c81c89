// Stand-in for androidx.window's WindowMetricsCalculator (renamed).
package unnamed;

import android.content.Context;

public interface WindowMetricsProvider {
    /** The window's current bounds (pixels) and density for a UI context. */
    MetricsSnapshot create(Context context, DensityCompatHelper request);
}
