// Stand-in for the Compose runtime's Updater.set of the composite key hash (renamed).
package unnamed;

public final class NodeHelpers {
    // Sets the key hash on the node when it is new or the hash changed, then runs block on the node.
    public static final void setKeyHash(int hash, Composer composer, Object setter, Composer same, Object block) {
        if (composer.inserting || composer.changed(hash)) {
            composer.apply(setter, Integer.valueOf(hash));
            Composer.call(block, composer.node);
        }
    }
}
