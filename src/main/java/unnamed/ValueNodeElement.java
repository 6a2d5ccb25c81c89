/*
 * Holds no fields, so every instance equals every other and hashes to 0. It creates a ValueNode,
 * and each update resets that node's value to null.
 */
package unnamed;

final class ValueNodeElement extends NodeElement {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ValueNodeElement);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ElementNode createNode() {
        return new ValueNode(null, 1, null);
    }

    @Override
    public final void updateNode(ElementNode node) {
        ((ValueNode) node).setValue(null);
    }

    public ValueNodeElement() {}
}
