// Stand-in for Compose runtime's KeyInfo (renamed): a group found while recomposing, by key.
package unnamed;

public final class KeyInfo {
    public final int key;
    public final Object objectKey;
    public final int location;
    /** How many nodes the group emits. */
    public final int nodes;
    public final int index;

    public KeyInfo(int key, Object objectKey, int location, int nodes, int index) {
        this.key = key;
        this.objectKey = objectKey;
        this.location = location;
        this.nodes = nodes;
        this.index = index;
    }
}
