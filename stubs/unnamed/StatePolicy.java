// Stand-in for the Compose runtime's SnapshotMutationPolicy (renamed).
package unnamed;

/**
 * Unlike Compose's SnapshotMutationPolicy, this has no merge method.
 */
public interface StatePolicy {
    /** True when b need not be told to readers because it stands for the same value as a. */
    boolean equivalent(Object a, Object b);
}
