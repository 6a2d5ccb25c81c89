// Stand-in for the Compose runtime's slot-table Anchor (renamed): a group position that survives edits.
package unnamed;

public final class GroupAnchor {
    /** The group index it marks; negative while counted from the table's end (the gap). */
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }

    public boolean getValid() {
        return location != Integer.MIN_VALUE;
    }
}
