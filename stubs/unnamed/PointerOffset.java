// Stand-in for Compose ui-geometry's Offset value class, boxed, as pointer callbacks receive it (renamed).
package unnamed;

public final class PointerOffset {
    /** Packed float offset, Offsets' layout. */
    public final long packedValue;

    public PointerOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public long getValue() {
        return packedValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PointerOffset && ((PointerOffset) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
