/*
 * Wraps a PathMeasure to copy the part of its measured path between two distances into a
 * PathHolder's path.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(final PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    public final void extractSegment(final float start, final float stop, final PathHolder dst) {
        // Passing true starts the copied segment with a moveTo at its first point.
        this.measure.getSegment(start, stop, dst.path, true);
    }
}
