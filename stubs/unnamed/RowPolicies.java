// Stand-in for Compose foundation's rowMeasurePolicy (renamed).
package unnamed;

public final class RowPolicies {
    public static final RowPolicy DEFAULT = new RowPolicy(Arrangements.START, LayoutKeys.TOP);

    public static final RowPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        Arrangement arr = arrangement instanceof Arrangement ? (Arrangement) arrangement : Arrangements.START;
        if (Arrangements.START.equals(arr) && LayoutKeys.TOP.equals(alignment)) {
            return DEFAULT;
        }
        // A new policy is built on every call, while Compose remembers it, keyed by arrangement
        // and alignment.
        return new RowPolicy(arr, alignment);
    }

    public static final RowPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
