// Stand-in for Compose foundation's parent-data elements: LayoutWeightElement, VerticalAlignElement, BoxChildDataElement (renamed).
package unnamed;

/**
 * kind 0: weight (value, fill) for Row/Column; kind 1: cross-axis alignment in a Row/Column;
 * kind 2: alignment in a Box (matchParentSize in fill).
 */
public final class ParentDataElement extends ModifierNodeElement {
    public final int kind;
    public final float weight;
    public final boolean fill;
    public final Object alignment;

    public ParentDataElement(int kind, float weight, boolean fill, Object alignment) {
        this.kind = kind;
        this.weight = weight;
        this.fill = fill;
        this.alignment = alignment;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
        // This stub also invalidates measure here, where Compose's weight element update only sets
        // the node's weight and fill.
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParentDataElement)) {
            return false;
        }
        ParentDataElement e = (ParentDataElement) o;
        return e.kind == kind && e.weight == weight && e.fill == fill && (alignment == null ? e.alignment == null : alignment.equals(e.alignment));
    }

    @Override
    public int hashCode() {
        return (kind * 31 + Float.hashCode(weight)) * 31 + (fill ? 1 : 0);
    }

    public static final class Node extends ModifierNode implements ParentDataNode {
        public ParentDataElement element;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            ParentDataElement e = element;
            if (e.kind == 2) {
                // Each call builds a new BoxChildData here, where Compose's BoxChildDataNode
                // ignores parentData and returns itself.
                return new BoxChildData((Alignment) e.alignment, e.fill);
            }
            RowColumnParentData data = RowColumnParentData.of(parentData);
            if (e.kind == 0) {
                data.weight = e.weight;
                data.fill = e.fill;
            } else {
                data.crossAlignment = e.alignment;
            }
            return data;
        }
    }
}
