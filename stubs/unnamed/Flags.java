// Stand-in for a bit-flag test (renamed).
package unnamed;

public final class Flags {
    // True when every bit of mask is set in value.
    public static final boolean check(long value, long mask) {
        return (value & mask) == mask;
    }
}
