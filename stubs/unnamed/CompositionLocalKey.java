// Stand-in for the Compose runtime's CompositionLocal (renamed; LocalKey, ProvidedKey, CompositionKey extend it).
package unnamed;

/**
 * A composition local: read with composer.consume(key); provided with key.provides(value) inside a
 * provider group. Instances are made as CompositionKey so one field fits every name callers use.
 */
public abstract class CompositionLocalKey {
    /** Computes the value used when no provider gives one; null gives null. */
    public final Object defaultFactory;
    public final String name;

    protected CompositionLocalKey(String name, Object defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        if (defaultFactory == null) {
            return null;
        }
        // Runs the factory again on every read, where Compose computes a local's default once and
        // reuses it.
        return Composer.call(defaultFactory);
    }

    public LocalValue provides(Object value) {
        return new LocalValue(this, value, true);
    }

    /** Provides value only where no outer provider gave one. */
    public LocalValue providesDefault(Object value) {
        return new LocalValue(this, value, false);
    }

    @Override
    public String toString() {
        return "Local(" + name + ")";
    }
}
