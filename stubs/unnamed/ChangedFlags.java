// Stand-in for the Compose runtime's updateChangedFlags (renamed).
package unnamed;

public final class ChangedFlags {
    // The low and high bit of every 3-bit parameter field (from bit 1 up).
    static final int LOW = 0b001_001_001_001_001_001_001_001_001_001_0;
    static final int HIGH = LOW << 1;
    static final int OTHER = ~(LOW | HIGH);

    private ChangedFlags() {
    }

    /** Flags as a restart passes them on: "static" fields become "same", the rest is kept. */
    public static int update(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & OTHER) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
