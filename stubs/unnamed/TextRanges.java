// Stand-in for Compose ui-text's TextRange (packed: start high 32 bits, end low) (renamed).
package unnamed;

public final class TextRanges {
    /** TextRange.Zero's int form (start and end 0). */
    public static final int EMPTY = 0;

    public static long pack(int start, int end) {
        return RangePacking.of(start, end);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static int length(long range) {
        return max(range) - min(range);
    }

    public static boolean collapsed(long range) {
        return start(range) == end(range);
    }

    /** TextRange's equals: the same start and end. */
    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String describe(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ")";
    }
}
