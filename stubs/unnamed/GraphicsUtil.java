// Stand-in for Compose ui-graphics' colour conversions (Color(Long), Color(Int), toArgb) (renamed).
package unnamed;

public final class GraphicsUtil {
    /** Color(0xAARRGGBB) from a long literal. */
    public static long colorFromLong(long argb) {
        return ColorValue.fromArgb((int) argb);
    }

    public static long colorFromInt(int argb) {
        return ColorValue.fromArgb(argb);
    }

    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }

    /** The card's modifier: fills the width it is given. */
    public static Modifier wrapModifier(ModifierChain modifier) {
        return ModifierExtensions.fillMaxWidth((Modifier) modifier, 1.0f);
    }
}
