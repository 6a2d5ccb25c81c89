// Stand-in for the semantics owner of a scrollable as its scroll-by action reads it (renamed).
package unnamed;

public class ScrollOwner {
    public final SemanticsNode node;

    public ScrollOwner(SemanticsNode node) {
        this.node = node;
    }
}
