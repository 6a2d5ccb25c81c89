// Stand-in for Compose foundation's Row measure policy (renamed).
package unnamed;

public class RowPolicy extends RowColumnMeasurePolicy {
    // crossAlignment:
    public RowPolicy(Arrangement arrangement, Object crossAlignment) {
        super(true, arrangement, crossAlignment);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowPolicy && ((RowPolicy) o).arrangement.equals(arrangement) && java.util.Objects.equals(((RowPolicy) o).crossAlignment, crossAlignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + java.util.Objects.hashCode(crossAlignment);
    }
}
