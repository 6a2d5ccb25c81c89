// Stand-in for Compose ui's Density (renamed).
package unnamed;

public interface Density extends LayoutDensity {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** Rounds to whole pixels; an infinite size stays unbounded. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? ConstraintsUtil.INFINITY : Math.round(px);
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    /** Font size in sp to pixels. */
    default float spToPx(float sp) {
        return sp * getFontScale() * getDensity();
    }
}
