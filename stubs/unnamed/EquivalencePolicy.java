// Stand-in for the Compose runtime's SnapshotMutationPolicy, as ArrangementPolicy names it (renamed).
package unnamed;

public interface EquivalencePolicy {
    boolean areEquivalent(Object a, Object b);
}
