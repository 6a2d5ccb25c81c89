// Stand-in for the key of a tracked placement entry in Compose ui's LookaheadCapablePlaceable (renamed).
package unnamed;

public final class NodeKey {
    public final Object value;

    public NodeKey(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NodeKey && java.util.Objects.equals(((NodeKey) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
