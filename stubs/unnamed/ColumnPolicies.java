// Stand-in for Compose foundation's columnMeasurePolicy (renamed).
package unnamed;

public final class ColumnPolicies {
    public static final ColumnPolicy DEFAULT = new ColumnPolicy(Arrangements.TOP, LayoutKeys.START);

    public static final ColumnPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        Arrangement arr = arrangement instanceof Arrangement ? (Arrangement) arrangement : Arrangements.TOP;
        if (Arrangements.TOP.equals(arr) && LayoutKeys.START.equals(alignment)) {
            return DEFAULT;
        }
        // Compose remembers this policy; the stub ignores composer, building one per call.
        return new ColumnPolicy(arr, alignment);
    }

    public static final ColumnPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }
}
