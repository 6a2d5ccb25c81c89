// Stand-in for the app's theme-info local (renamed).
package unnamed;

public final class ThemeLocals {
    /** ThemeInfo; provided by the app theme. */
    public static final CompositionKey theme = new CompositionKey("LocalThemeInfo", null);

    private ThemeLocals() {
    }
}
