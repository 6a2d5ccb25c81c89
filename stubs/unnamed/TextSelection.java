// Stand-in for Compose ui-text's TextRange(start, end) factory (renamed).
package unnamed;

public final class TextSelection {
    public static long of(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return RangePacking.of(start, end);
    }
}
