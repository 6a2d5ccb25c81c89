// Stand-in for Compose foundation's columnMeasurePolicy (renamed).
package unnamed;

public final class Columns {
    public static final ColumnPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }
}
