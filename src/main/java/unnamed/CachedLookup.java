package unnamed;

/**
 * Remembers only the last delegate result, keyed by l1, owner identity and l2. The Constraints
 * argument is not part of the key.
 */
public final class CachedLookup implements Lookup {
    public final Measurer delegate;

    public CachedResult cachedResult;

    public LongKey lastL;
    public Owner lastOwner;
    public LongKey lastL1;

    public CachedLookup(Measurer measurer) {
        this.delegate = measurer;
    }

    @Override
    public final long lookup(Constraints l, long l1, Owner owner, long l2) {
        LongKey lastL = this.lastL;
        if (this.cachedResult != null && lastL != null && LongKey.matches(lastL.value, l1) && this.lastOwner == owner) {
            LongKey lastL1 = this.lastL1;
            if (lastL1 != null && LongKey.matches(lastL1.value, l2)) {
                return this.cachedResult.result;
            }
        }
        long long1 = delegate.lookup(l, l1, owner, l2);
        // Every miss replaces the single cached entry.
        this.lastL = new LongKey(l1);
        this.lastOwner = owner;
        this.lastL1 = new LongKey(l2);
        this.cachedResult = new CachedResult(long1);
        return long1;
    }
}
