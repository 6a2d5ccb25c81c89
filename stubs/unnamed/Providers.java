// Stand-in for the app theme's type-scale local holder (renamed).
package unnamed;

public final class Providers {
    /** The app type scale (TypeScale); provided by the app theme. */
    public static final CompositionKey TYPE_SCALE = new CompositionKey("LocalTypeScale", null);

    private Providers() {
    }
}
