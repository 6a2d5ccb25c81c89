// Stand-in for Compose ui-geometry's Size helpers (isEmpty, toRect) (renamed).
package unnamed;

public final class SizeUtils {
    /** True when width or height is not positive. */
    public static boolean isEmpty(long size) {
        return Offsets.xF(size) <= 0f || Offsets.yF(size) <= 0f;
    }

    public static boolean isSameSize(long a, long b) {
        return a == b;
    }

    /** Rect(offset, size) with packed float offset and size. */
    public static Rect rectFromSize(long offset, long size) {
        float l = Offsets.xF(offset), t = Offsets.yF(offset);
        return new Rect(l, t, l + Offsets.xF(size), t + Offsets.yF(size));
    }

    /** The smaller of width and height (absolute values). */
    public static float minDimension(long size) {
        return Math.min(Math.abs(Offsets.xF(size)), Math.abs(Offsets.yF(size)));
    }
}
