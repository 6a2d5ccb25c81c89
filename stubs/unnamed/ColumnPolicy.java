// Stand-in for Compose foundation's Column measure policy (renamed).
package unnamed;

public class ColumnPolicy extends RowColumnMeasurePolicy {
    // crossAlignment:
    public ColumnPolicy(Arrangement arrangement, Object crossAlignment) {
        super(false, arrangement, crossAlignment);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColumnPolicy && ((ColumnPolicy) o).arrangement.equals(arrangement) && java.util.Objects.equals(((ColumnPolicy) o).crossAlignment, crossAlignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + java.util.Objects.hashCode(crossAlignment);
    }
}
