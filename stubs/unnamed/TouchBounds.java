// Stand-in for Compose ui's DpTouchBoundsExpansion (renamed).
package unnamed;

/** How far (dp) a stylus hover area reaches past the node on each side. */
public final class TouchBounds {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    /**
     * The inverse of Compose's isLayoutDirectionAware (see toString): true keeps start and end
     * fixed to left and right.
     */
    public final boolean absolute;

    public TouchBounds(float start, float top, float end, float bottom, boolean absolute) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.absolute = absolute;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TouchBounds)) {
            return false;
        }
        TouchBounds t = (TouchBounds) o;
        return t.start == start && t.top == top && t.end == end && t.bottom == bottom && t.absolute == absolute;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom)) * 31 + Boolean.hashCode(absolute);
    }

    @Override
    public String toString() {
        return "DpTouchBoundsExpansion(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom + ", isLayoutDirectionAware=" + !absolute + ")";
    }
}
