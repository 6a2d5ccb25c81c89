// Stand-in for Compose ui's Alignment constants that callers use both as a 2D alignment and per axis (renamed).
package unnamed;

// A bias per axis (-1 start/top, 0 centre, 1 end/bottom):
public final class AxisAlignment implements Alignment, HorizontalAlignment, VerticalAlign {
    public static final AxisAlignment TOP_START = new AxisAlignment(-1f, -1f);
    public static final AxisAlignment CENTER_START = new AxisAlignment(-1f, 0f);
    public static final AxisAlignment CENTER = new AxisAlignment(0f, 0f);

    public final float horizontalBias;
    public final float verticalBias;

    public AxisAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        return Offsets.pack(align(Offsets.x(size), Offsets.x(space), layoutDirection), align(Offsets.y(size), Offsets.y(space)));
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return BiasAlignment.offset(layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias, size, space);
    }

    @Override
    public int align(int size, int space) {
        return BiasAlignment.offset(verticalBias, size, space);
    }

    @Override
    public boolean equals(Object o) {
        // Only another AxisAlignment can be equal to this one, so TOP_START never equals a
        // BiasAlignment(-1, -1). In Compose, Alignment.TopStart is such a BiasAlignment.
        return o instanceof AxisAlignment && ((AxisAlignment) o).horizontalBias == horizontalBias && ((AxisAlignment) o).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
