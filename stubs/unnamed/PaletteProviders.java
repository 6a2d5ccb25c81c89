// Stand-in for the app palette local holder (renamed; same local as ColorLocals.SCHEME).
package unnamed;

public final class PaletteProviders {
    public static final CompositionKey PALETTE = ColorLocals.SCHEME;

    private PaletteProviders() {
    }
}
