// Stand-in for Compose ui's Offset/IntOffset/IntSize packing helpers (renamed).
package unnamed;

/** Packed values: x (or width) in the high 32 bits, y (or height) in the low 32. */
public final class Offsets {
    public static final long ZERO = 0L;

    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static int x(long packed) {
        return (int) (packed >> 32);
    }

    public static int y(long packed) {
        return (int) packed;
    }

    public static long packF(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float xF(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yF(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long plus(long a, long b) {
        return packF(xF(a) + xF(b), yF(a) + yF(b));
    }

    public static long minus(long a, long b) {
        return packF(xF(a) - xF(b), yF(a) - yF(b));
    }

    public static long times(float factor, long a) {
        return packF(xF(a) * factor, yF(a) * factor);
    }

    public static float getDistance(long a) {
        float x = xF(a), y = yF(a);
        return (float) Math.sqrt(x * x + y * y);
    }
}
