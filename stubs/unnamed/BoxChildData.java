// Stand-in for Compose foundation's BoxChildDataNode data (renamed).
package unnamed;

public final class BoxChildData {
    public Alignment alignment;
    public boolean matchParentSize;

    public BoxChildData(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }
}
