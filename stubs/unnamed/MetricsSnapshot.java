// Stand-in for androidx.window's WindowMetrics (renamed).
package unnamed;

import android.graphics.Rect;

public final class MetricsSnapshot {
    public final Rect bounds;
    public final float density;

    public MetricsSnapshot(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public Rect getBounds() {
        return new Rect(bounds);
    }

    public float getDensity() {
        return density;
    }
}
