// Stand-in for Compose ui's Constraints helpers (renamed).
package unnamed;

/**
 * Constraints are a long of four 16-bit fields: minWidth, maxWidth, minHeight, maxHeight (high to
 * low). A max of 0xFFFF means unbounded and reads back as INFINITY.
 */
public final class ConstraintsUtil {
    public static final int INFINITY = Integer.MAX_VALUE;
    static final int MASK = 0xFFFF;

    /**
     * Negative sizes become 0 and sizes of 65535 or more become unbounded, where Compose throws
     * IllegalArgumentException for negative sizes and for sizes it cannot represent.
     */
    static long field(int v) {
        return v >= MASK ? MASK : Math.max(0, v);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Nothing checks that a minimum is at most its maximum, unlike Compose, which throws.
        return field(minWidth) << 48 | field(maxWidth) << 32 | field(minHeight) << 16 | field(maxHeight);
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    static int read(long c, int shift) {
        int v = (int) ((c >>> shift) & MASK);
        return v == MASK ? INFINITY : v;
    }

    public static int minWidth(long c) {
        return read(c, 48);
    }

    public static int maxWidth(long c) {
        return read(c, 32);
    }

    public static int minHeight(long c) {
        return read(c, 16);
    }

    public static int maxHeight(long c) {
        return read(c, 0);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    public static int constrainWidth(int width, long c) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }

    /** Fits other inside c: each bound of other is clamped into c's range. */
    public static long constrain(long c, long other) {
        return create(constrainWidth(minWidth(other), c), constrainWidth(maxWidth(other), c),
                constrainHeight(minHeight(other), c), constrainHeight(maxHeight(other), c));
    }

    static int add(int v, int d) {
        return v == INFINITY ? INFINITY : Math.max(0, v + d);
    }

    /** Grows (or shrinks, for negative values) every bound; unbounded maxima stay unbounded. */
    public static long offset(int horizontal, int vertical, long c) {
        return create(add(minWidth(c), horizontal), add(maxWidth(c), horizontal),
                add(minHeight(c), vertical), add(maxHeight(c), vertical));
    }

    public static long loose(long c) {
        return create(0, maxWidth(c), 0, maxHeight(c));
    }
}
