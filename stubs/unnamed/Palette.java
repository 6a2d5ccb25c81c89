// Stand-in for the app theme's colour set read through a composition local (renamed; Compose colours are longs).
package unnamed;

// The colours the screens and components read.
public final class Palette {
    public static final long clearColor = color(0x00000000);
    public static final Palette LIGHT = new Palette(color(0xFFF7F5FA), color(0xFFFFFFFF), color(0xFF1C1B1F),
            color(0xFF5F5C66), color(0xFF8A8690), color(0xFF5B4FC4), color(0xFFFFFFFF), color(0xFFB3261E), color(0xFFE4E1EA));
    public static final Palette DARK = new Palette(color(0xFF131218), color(0xFF1E1D24), color(0xFFE6E1E9),
            color(0xFFB3AEBB), color(0xFF8A8690), color(0xFFBDB4FF), color(0xFF241C5C), color(0xFFF2B8B5), color(0xFF38363F));

    public final long background;
    public final long surface;
    public final long text;
    public final long textMid;
    public final long muted;
    public final long accent;
    public final long onAccent;
    public final long danger;
    public final long divider;

    public Palette(long background, long surface, long text, long textMid, long muted, long accent, long onAccent, long danger, long divider) {
        this.background = background;
        this.surface = surface;
        this.text = text;
        this.textMid = textMid;
        this.muted = muted;
        this.accent = accent;
        this.onAccent = onAccent;
        this.danger = danger;
        this.divider = divider;
    }

    public static long color(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
