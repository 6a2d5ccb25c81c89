// Stand-in for a Compose ui modifier node holding one value (renamed).
package unnamed;

public class ValueNode extends ModifierNode {
    public Object value;

    public ValueNode(Object value) {
        this.value = value;
    }

    /** Kotlin default-argument constructor: mask bit 1 leaves value null. */
    public ValueNode(Object value, int mask, Object marker) {
        this((mask & 1) != 0 ? null : value);
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
