// Stand-in for Compose ui-text's TypefaceResult.Immutable (renamed).
package unnamed;

/** A resolved typeface; cacheable tells whether it may be cached. */
public final class FontResult implements TypefaceResult {
    public final Object value;
    public final boolean cacheable;

    public FontResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
