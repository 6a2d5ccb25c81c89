// Stand-in for the density a snapping fling measures its thresholds with (renamed).
package unnamed;

public final class SnapDensity {
    public final float density;

    public SnapDensity(float density) {
        this.density = density;
    }

    public final float toPixels(float dp) {
        return dp * density;
    }
}
