/*
 * Wraps a string so it can serve as a key whose equality, hash and text all come from that string.
 */
package unnamed;

public final class StringKey {
    public final String value;

    public StringKey(final String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        // value must not be null, since equals and hashCode call methods on it.
        if (o instanceof StringKey) {
            return this.value.equals(((StringKey)o).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
