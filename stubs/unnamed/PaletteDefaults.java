// Stand-in for a renamed library constant holder: the default version ArrangementPolicy.getVersion returns.
package unnamed;

public final class PaletteDefaults {
    /** Color.Unspecified's packed value, the "no value" long of the palette. */
    public static final long defaultValue = 16L;
}
