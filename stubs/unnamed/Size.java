// Stand-in for Compose ui's IntSize boxed (renamed): width in the high 32 bits, height in the low.
package unnamed;

public final class Size {
    public final long packed;

    public Size(long packed) {
        this.packed = packed;
    }

    public int getWidth() {
        return (int) (packed >> 32);
    }

    public int getHeight() {
        return (int) packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
