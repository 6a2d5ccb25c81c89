// Stand-in for Compose ui-graphics' Color.toArgb (renamed).
package unnamed;

public final class ColorConversions {
    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }
}
