// Stand-in for the Pair<Float, Color> colour stops of Compose's Brush factories (renamed).
package unnamed;

/** A pair: the first part is a stop position (or a band's path), the second a ColorValue. */
public class ColorStop {
    public final Object brush;
    public final Object color;

    public ColorStop(Object brush, Object color) {
        this.brush = brush;
        this.color = color;
    }

    public final float position() {
        return ((Number) brush).floatValue();
    }

    public final long colorValue() {
        return ((ColorValue) color).value;
    }
}
