// Stand-in for Kotlin's ranges helpers and the text range constructor (renamed).
package unnamed;

public final class Ranges {
    public static final long of(int start, int end) {
        return RangePacking.of(start, end);
    }

    public static final kotlin.ranges.IntRange until(int from, int to) {
        // A to of Int.MIN_VALUE wraps here to a range ending at Int.MAX_VALUE, while Kotlin's
        // until returns the empty range.
        return new kotlin.ranges.IntRange(from, to - 1);
    }
}
