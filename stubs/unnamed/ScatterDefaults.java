// Stand-in for the collection library's ScatterMap constants (renamed).
package unnamed;

public final class ScatterDefaults {
    // One group of empty control bytes followed by the sentinel word.
    public static final long[] EMPTY_METADATA = {0x8080808080808080L, -1L};
    public static final byte EMPTY = (byte) 0x80;
    public static final byte DELETED = (byte) 0xFE;
}
