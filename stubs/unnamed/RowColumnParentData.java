// Stand-in for Compose foundation's RowColumnParentData (renamed).
package unnamed;

public final class RowColumnParentData extends WeightData {
    /** Overrides the row's VerticalAlign or the column's HorizontalAlignment for this child. */
    public Object crossAlignment;

    static RowColumnParentData of(Object data) {
        return data instanceof RowColumnParentData ? (RowColumnParentData) data : new RowColumnParentData();
    }
}
