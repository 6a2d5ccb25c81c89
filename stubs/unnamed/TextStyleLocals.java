// Stand-in for the app's text-styles local (renamed).
package unnamed;

public final class TextStyleLocals {
    /** The app's text styles (TextStyles); provided by the app theme. */
    public static final CompositionKey KEY = new CompositionKey("LocalTextStyles", null);
    public static final CompositionKey current = KEY;

    private TextStyleLocals() {
    }
}
