package unnamed;

/**
 * Remembers only the last delegate result, keyed by key1, owner identity and key2. The Constraints
 * argument is not part of the key.
 */
public final class CachedLookup implements Lookup {
    public final Measurer delegate;

    public CachedResult cachedResult;

    public LongKey lastKey1;
    public Owner lastOwner;
    public LongKey lastKey2;

    public CachedLookup(Measurer measurer) {
        this.delegate = measurer;
    }

    @Override
    public final long lookup(Constraints constraints, long key1, Owner owner, long key2) {
        LongKey lastKey1 = this.lastKey1;
        if (this.cachedResult != null && lastKey1 != null && LongKey.matches(lastKey1.value, key1) && this.lastOwner == owner) {
            LongKey lastKey2 = this.lastKey2;
            if (lastKey2 != null && LongKey.matches(lastKey2.value, key2)) {
                return this.cachedResult.result;
            }
        }
        long result = delegate.lookup(constraints, key1, owner, key2);
        // Every miss replaces the single cached entry.
        this.lastKey1 = new LongKey(key1);
        this.lastOwner = owner;
        this.lastKey2 = new LongKey(key2);
        this.cachedResult = new CachedResult(result);
        return result;
    }
}
