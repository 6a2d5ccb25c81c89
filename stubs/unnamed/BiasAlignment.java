// Stand-in for Compose ui's BiasAlignment and its Horizontal/Vertical forms (renamed).
package unnamed;

/** Bias -1 is start/top, 0 centre, 1 end/bottom. */
public final class BiasAlignment implements Alignment {
    /**
     * This stub has no toString, so a BiasAlignment prints as a plain Object. In Compose,
     * BiasAlignment is a data class whose toString lists both biases.
     */
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    static int offset(float bias, int size, int space) {
        return Math.round((space - size) / 2f * (1f + bias));
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float h = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        return Offsets.pack(offset(h, Offsets.x(size), Offsets.x(space)), offset(verticalBias, Offsets.y(size), Offsets.y(space)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BiasAlignment && ((BiasAlignment) o).horizontalBias == horizontalBias && ((BiasAlignment) o).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    public static final class Horizontal implements HorizontalAlignment {
        public final float bias;

        public Horizontal(float bias) {
            this.bias = bias;
        }

        @Override
        public int align(int size, int space, LayoutDirection layoutDirection) {
            return offset(layoutDirection == LayoutDirection.Ltr ? bias : -bias, size, space);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Horizontal && ((Horizontal) o).bias == bias;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(bias);
        }
    }

    public static final class Vertical implements VerticalAlign {
        public final float bias;

        public Vertical(float bias) {
            this.bias = bias;
        }

        @Override
        public int align(int size, int space) {
            return offset(bias, size, space);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Vertical && ((Vertical) o).bias == bias;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(bias);
        }
    }
}
