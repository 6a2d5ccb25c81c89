/*
 * Packs 2-D offsets into one long, with x in the upper and y in the lower 32 bits as raw float
 * bits, and measures a drag against a touch slop. consumeScroll adds each delta to the detector's
 * accumulated offset and, once the measured movement reaches the slop, returns the part beyond it;
 * before that it returns the unspecified marker. orientation picks how movement is measured: the
 * whole distance when null, otherwise the absolute main-axis coordinate that mainAxisValue reads.
 * createWithOffset uses the same packing to translate a path.
 */
package unnamed;

/**
 * Compose foundation's touch slop detector: it adds up a drag's movement (accumulated) and, once
 * the movement along orientation (any direction when null) reaches the touch slop, gives back the
 * part past it. GradientBorderDrawer keeps its recorded layer in one too: the layer in orientation
 * and the size it was recorded at in accumulated.
 */
public final class TouchSlopDetector {

    public Object orientation;

    public long accumulated;

    /**
     * Returns a new path holding path shifted by (x, y). For example, x = 1f packs as 0x3F800000
     * in the upper word.
     */
    public static final PathHolder createWithOffset(float x, float y, PathHolder path) {
        PathHolder result = PathFactory.create();
        long xBits = Float.floatToRawIntBits(x);
        // Offset packs x into the high and y into the low 32 bits
        result.addPath(path, Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32);
        return result;
    }

    /**
     * Adds delta to the accumulated offset. Once its length reaches touchSlop, it returns the part
     * beyond the slop. With an orientation set, only the main-axis size counts.
     */
    public static long consumeScroll(TouchSlopDetector state, long delta, float touchSlop) {
        // accumulated keeps growing across calls; this method never resets it, even after the slop
        // is passed.
        state.accumulated = Offsets.plus(state.accumulated, delta);

        float magnitude;
        if (state.orientation == null) {
            magnitude = Offsets.getDistance(state.accumulated);
        } else {
            // With an axis set, cross-axis movement alone never fires: horizontal, accumulated (2,
            // 30) and slop 8 give magnitude 2.
            magnitude = Math.abs(state.mainAxisValue(state.accumulated));
        }

        // The check that magnitude is above zero stops a zero slop from firing when there has been
        // no movement.
        if (magnitude > 0 && magnitude >= touchSlop) {
            if (state.orientation == null) {
                // Free drag takes touchSlop off along the movement direction. For example,
                // accumulated (6, 8) with slop 5 leaves (3, 4).
                float distance = Offsets.getDistance(state.accumulated);
                float unitX = Float.intBitsToFloat((int) (state.accumulated >> 32)) / distance;
                float unitY = Float.intBitsToFloat((int) (state.accumulated & 0xFFFFFFFFL)) / distance;
                long direction = (long) Float.floatToRawIntBits(unitX) << 32 | Float.floatToRawIntBits(unitY) & 0xFFFFFFFFL;
                long cropped = Offsets.times(touchSlop, direction);
                return Offsets.minus(state.accumulated, cropped);
            }

            // Axis drag shrinks the main axis by touchSlop toward zero and keeps the cross axis.
            // For example, main 12 with slop 5 gives 7, and main -12 gives -7.
            float targetPos = state.mainAxisValue(state.accumulated) - Math.signum(state.mainAxisValue(state.accumulated)) * touchSlop;
            long secondary;
            if (state.orientation == Orientation.Horizontal) {
                secondary = state.accumulated & 0xffffffffL;
            } else {
                secondary = state.accumulated >> 32;
            }
            float secondaryF = Float.intBitsToFloat((int) secondary);

            if (state.orientation == Orientation.Horizontal) {
                long targetPosShifted = (long) Float.floatToRawIntBits(targetPos) << 32;
                return targetPosShifted | ((long) Float.floatToRawIntBits(secondaryF) & 0xFFFFFFFFL);
            } else {
                // Vertical packing puts the kept cross value, x, back in the upper word:
                // accumulated (3, -12) with slop 5 returns (3, -7).
                return ((long) Float.floatToRawIntBits(secondaryF) << 32)
                 | ((long) Float.floatToRawIntBits(targetPos) &   0xFFFFFFFFL);
            }
        }

        // Unspecified offset: the slop has not been passed yet
        return 9205357640488583168L;
    }

    public TouchSlopDetector() {
        this.orientation = null;
        this.accumulated = 0L;
    }

    public float mainAxisValue(long offset) {
        // Horizontal reads the upper 32 bits (x). Any other orientation, including null, reads the
        // lower 32 bits (y).
        long masked = this.orientation == Orientation.Horizontal
                        ? offset >> 32
                        : offset & 0xffffffffL;
        return Float.intBitsToFloat((int) masked);
    }

    public TouchSlopDetector(long packedOffset, Orientation axis) {
        this.orientation = axis;
        this.accumulated = packedOffset;
    }

    public TouchSlopDetector(Orientation axis) {
        this(0L, axis);
    }

}
