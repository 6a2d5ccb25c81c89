/*
 * Defers a lookup: each produce call casts the provider to LookupTable and reads the value at the
 * fixed key, so a provider that is not a LookupTable fails with ClassCastException.
 */
package unnamed;

public final class ValueSupplier implements Producer {
    public final LookupProvider provider;
    public final long key;

    public ValueSupplier(LookupProvider provider, long j) {
        this.provider = provider;
        this.key = j;
    }

    @Override
    public final Object produce() {
        return ((LookupTable) this.provider).valueAt(this.key);
    }
}
