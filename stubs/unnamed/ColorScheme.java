// Stand-in for Material3's ColorScheme (the colours the screens read) (renamed).
package unnamed;

public final class ColorScheme {
    public static final ColorScheme DEFAULT = new ColorScheme(Palette.LIGHT);
    public static final ColorScheme DARK = new ColorScheme(Palette.DARK);

    public final long primary;
    public final long onPrimary;
    public final long background;
    public final long surface;
    /**
     * Material3 has separate onBackground and onSurface colours, not one content colour.
     */
    public final long contentColor;
    public final long error;

    public ColorScheme(Palette p) {
        this.primary = p.accent;
        this.onPrimary = p.onAccent;
        this.background = p.background;
        this.surface = p.surface;
        this.contentColor = p.text;
        this.error = p.danger;
    }
}
