// Stand-in for Compose ui-text's TypefaceResult.Async (renamed).
package unnamed;

/** A typeface still loading: the loader's current typeface is used meanwhile. */
public final class FontPending implements TypefaceResult {
    public final FontRequestKey loader;

    public FontPending(FontRequestKey loader) {
        this.loader = loader;
    }

    @Override
    public Object getValue() {
        return loader.current;
    }
}
