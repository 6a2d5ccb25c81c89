// Stand-in for the text layer's TextRange packing (renamed): start in the high 32 bits, end in the low.
package unnamed;

public final class RangePacking {
    public static final long of(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }
}
