// Stand-in for the pager snapping helpers (renamed): page offset and fling direction.
package unnamed;

public final class SnapMath {
    // The scroll position in pixels:
    public static final float offset(SnapState state) {
        return (state.currentPage + state.currentPageOffsetFraction) * state.layoutInfo.viewportSize;
    }

    // Whether the motion goes forward:
    public static final boolean isAboveThreshold(SnapState state, float velocity) {
        if (velocity != 0f) {
            return velocity > 0f;
        }
        return state.currentPageOffsetFraction > 0f;
    }
}
