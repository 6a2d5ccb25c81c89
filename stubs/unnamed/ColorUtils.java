// Stand-in for Compose ui-graphics' Color helpers (Color(Long), copy(alpha)) (renamed).
package unnamed;

public final class ColorUtils {
    public static long fromArgb(long argb) {
        return ColorValue.fromArgb((int) argb);
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
