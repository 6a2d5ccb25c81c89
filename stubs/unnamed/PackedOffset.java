// Stand-in for Compose ui-unit's IntOffset value class, boxed (renamed).
package unnamed;

public final class PackedOffset {
    /** x in the high 32 bits, y in the low 32. */
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public long getPacked() {
        return packedValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedOffset && ((PackedOffset) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
