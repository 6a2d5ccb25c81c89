// Stand-in for the app theme's light/dark flag read through a composition local (renamed).
package unnamed;

public final class ThemeInfo {
    public static final ThemeInfo LIGHT = new ThemeInfo(false);
    public static final ThemeInfo DARK = new ThemeInfo(true);

    public final boolean isDark;
    // The progress bar's track and filled part (Palette's muted and accent colours).
    public final long trackColor;
    public final long progressColor;

    public ThemeInfo(boolean isDark) {
        this.isDark = isDark;
        Palette palette = isDark ? Palette.DARK : Palette.LIGHT;
        this.trackColor = ColorValue.withAlpha(0.3f, palette.muted);
        this.progressColor = palette.accent;
    }
}
