// Stand-in for a pager's snapping state (renamed): its layout info, page offset and the density its thresholds are measured with.
package unnamed;

public final class SnapState {
    /** The pager's measured layout: orientation and viewport length (px). */
    public static final class LayoutInfo {
        public final Orientation orientation;
        public final int viewportSize;

        public LayoutInfo(Orientation orientation, int viewportSize) {
            this.orientation = orientation;
            this.viewportSize = viewportSize;
        }
    }

    public final SnapDensity density;
    public LayoutInfo layoutInfo;
    /** The current page and the scroll offset into it, as a fraction of a page. */
    public int currentPage;
    public float currentPageOffsetFraction;

    public SnapState(SnapDensity density, Orientation orientation, int viewportSize) {
        this.density = density;
        this.layoutInfo = new LayoutInfo(orientation, viewportSize);
    }

    public LayoutInfo getLayoutInfo() {
        return layoutInfo;
    }

    public int viewportSize() {
        return layoutInfo.viewportSize;
    }
}
