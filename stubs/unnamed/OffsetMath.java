// Stand-in for Compose ui-geometry's Offset operators (renamed).
package unnamed;

public final class OffsetMath {
    public static long plus(long a, long b) {
        return Offsets.plus(a, b);
    }

    public static long minus(long a, long b) {
        return Offsets.minus(a, b);
    }

    public static long scale(float factor, long offset) {
        return Offsets.times(factor, offset);
    }

    /** The offset moved by delta (Offset.plus), as the velocity tracker takes positions. */
    public static long shift(long offset, long delta) {
        return Offsets.plus(offset, delta);
    }
}
