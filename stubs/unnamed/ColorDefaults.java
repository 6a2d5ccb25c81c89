// Stand-in for Compose animation's animateColorAsState defaults (renamed).
package unnamed;

public final class ColorDefaults {
    /** Color.VectorConverter. */
    public static final ColorConverter DEFAULT_CONVERTER = new ColorConverter();
    /** The visibility threshold given with it: none (Color.Unspecified). */
    public static final long DEFAULT_PACKED = ColorValue.UNSPECIFIED;
}
