// Stand-in for Compose's Color.VectorConverter and Color.toArgb (renamed).
package unnamed;

/** The colour animation's converter; toArgb as ShadowStyles calls it. */
public class ColorConverter {
    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }
}
