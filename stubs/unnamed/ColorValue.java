// Stand-in for Compose ui-graphics' Color (renamed).
package unnamed;

/**
 * A colour as Compose packs it: sRGB ARGB in the high 32 bits (colour space 0 in the low bits), the
 * same encoding as android.graphics.Color's colour longs. 16 is the unspecified colour.
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long defaultColor = UNSPECIFIED;
    public static final long BLACK = fromArgb(0xFF000000);
    public static final long WHITE = fromArgb(0xFFFFFFFF);
    public static final long TRANSPARENT = fromArgb(0);
    /** The base the indicators tint with alpha. */
    public static final long BASE = WHITE;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    /** ARGB int; the unspecified colour gives transparent. */
    public static int toArgb(long color) {
        // Only shifts out the high bits, so the colour space in the low bits is ignored; Compose
        // converts a colour from another space to sRGB first.
        return color == UNSPECIFIED ? 0 : (int) (color >>> 32);
    }

    /** Alpha as 0..1. */
    public static float alpha(long color) {
        return ((toArgb(color) >>> 24) & 0xFF) / 255.0f;
    }

    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255.0f);
        return fromArgb((toArgb(color) & 0x00FFFFFF) | (a << 24));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return value == UNSPECIFIED ? "Color.Unspecified" : "Color(#" + Integer.toHexString(toArgb(value)) + ")";
    }
}
