// Stand-in for Compose foundation's columnMeasurePolicy (renamed).
package unnamed;

public final class ColumnMeasurePolicies {
    /** Column policy for the arrangement and horizontal alignment (remembered in Compose; a fresh one is equal here). */
    public static MeasurePolicy columnMeasurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(false, arrangement, alignment);
    }
}
