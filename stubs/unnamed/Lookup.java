// Stand-in for a renamed Compose text/layout cache interface (CachedLookup implements it).
package unnamed;

public interface Lookup {
    /** A packed result for the inputs; owner is compared by identity by caches. */
    long lookup(Constraints constraints, long key1, Owner owner, long key2);
}
