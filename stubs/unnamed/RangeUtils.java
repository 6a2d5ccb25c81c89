// Stand-in for Kotlin's RangesKt.until (renamed).
package unnamed;

public final class RangeUtils {
    public static final IndexRange until(int from, int to) {
        return new IndexRange(from, to - 1);
    }
}
