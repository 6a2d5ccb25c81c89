// Stand-in for kotlin.collections' copyInto / fill on arrays (renamed).
package unnamed;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Copies src[start, end) into dst at destOffset. */
    public static Object[] copyInto(Object[] src, Object[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
        return dst;
    }

    /** copyInto with startIndex left at its default 0: src[0, end) into dst at destOffset. */
    public static Object[] copyIntoDefault(Object[] src, Object[] dst, int destOffset, int end, int defaultsMask) {
        // defaultsMask is ignored, whereas Kotlin's default bridge applies each default only where
        // its mask bit is set.
        return copyInto(src, dst, destOffset, 0, end);
    }

    /** Sets array[from, to) to value. */
    public static void fill(int from, int to, Object value, Object[] array) {
        java.util.Arrays.fill(array, from, to, value);
    }
}
