// Stand-in for Kotlin's Pair as used for (string resource, weight) entries (renamed).
package unnamed;

/**
 * Compares by identity, unlike Kotlin's Pair, whose equals compares both parts.
 */
public final class ResourceValue {
    public final Object resId;
    public final Object value;

    public ResourceValue(Object resId, Object value) {
        this.resId = resId;
        this.value = value;
    }

    @Override
    public String toString() {
        return "(" + resId + ", " + value + ")";
    }
}
