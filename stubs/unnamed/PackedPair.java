// Stand-in for Kotlin's Pair of two longs (renamed).
package unnamed;

/**
 * Unlike Kotlin's Pair, which is a data class, this class keeps Object's equals, hashCode and
 * toString, so two pairs with the same longs are not equal.
 */
public final class PackedPair {
    public final long first;
    public final long second;

    public PackedPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
