// Stand-in for material3's LocalColorScheme and the app palette local (renamed).
package unnamed;

public final class ColorLocals {
    /** The colour scheme (ColorScheme); provided by the app theme. */
    public static final CompositionKey COLORS = new CompositionKey("LocalColorScheme", null);
    public static final CompositionKey LocalColorScheme = COLORS;
    /** The app palette (Palette); provided by the app theme. */
    public static final CompositionKey SCHEME = new CompositionKey("LocalPalette", null);

    private ColorLocals() {
    }
}
