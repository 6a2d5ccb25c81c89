// Stand-in for Compose ui-geometry's Offset value class, boxed (renamed).
package unnamed;

public final class Offset {
    /** Packed float offset, Offsets' layout. */
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Offset && ((Offset) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + Offsets.xF(packedValue) + ", " + Offsets.yF(packedValue) + ")";
    }
}
