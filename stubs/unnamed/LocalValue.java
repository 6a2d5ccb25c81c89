// Stand-in for the Compose runtime's ProvidedValue as made by CompositionLocal.provides (renamed).
package unnamed;

public final class LocalValue {
    public final CompositionLocalKey key;
    public final Object value;
    /** false for providesDefault: an outer provider wins. */
    public final boolean canOverride;

    public LocalValue(CompositionLocalKey key, Object value, boolean canOverride) {
        this.key = key;
        this.value = value;
        this.canOverride = canOverride;
    }
}
