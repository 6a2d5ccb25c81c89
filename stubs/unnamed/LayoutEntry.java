// Stand-in for an entry of a layout node list (renamed).
package unnamed;

public final class LayoutEntry {
    public final NodeOwner owner;
    public final ModifierNode head;

    public LayoutEntry(NodeOwner owner, ModifierNode head) {
        this.owner = owner;
        this.head = head;
    }
}
