// Stand-in for Compose ui's LocalDensity holder (renamed).
package unnamed;

public final class DensityLocals {
    public static final CompositionKey LocalDensity = new CompositionKey("LocalDensity", null);
    /** The same local under its other name. */
    public static final CompositionKey DENSITY = LocalDensity;

    private DensityLocals() {
    }
}
