/*
 * Defines a zero index and a packed long with only its low 50 bits set.
 */
package unnamed;

public abstract class PackedRanges {

    public static final int zeroIndex;

    public static final long unlimitedRange;

    static {
        int coerced = Math.min(0, 1023);
        zeroIndex = 0;
        unlimitedRange = ((long) coerced << 50) | 0x3FFFFFFFFFFFFL;
    }
}
