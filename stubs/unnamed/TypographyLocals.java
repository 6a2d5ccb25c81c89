// Stand-in for material3's LocalTypography and the app's type locals (renamed).
package unnamed;

public final class TypographyLocals {
    /** The app typography (AppTypography); provided by the app theme. */
    public static final CompositionKey TYPOGRAPHY = new CompositionKey("LocalAppTypography", null);
    /** material3 Typography; provided by the app theme. */
    public static final CompositionKey LocalTypography = new CompositionKey("LocalTypography", null);

    private TypographyLocals() {
    }
}
