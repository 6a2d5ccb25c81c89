// Stand-in for a renamed reference to an owner whose pending state a disposal marks dirty.
package unnamed;

public final class NodeRef {
    public final Holder owner;

    public NodeRef(Holder owner) {
        this.owner = owner;
    }

    /** The owner's current pending state (null when none). */
    public static final class Holder {
        public PendingState current;
    }
}
