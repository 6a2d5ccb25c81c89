// Stand-in for Compose foundation's LayoutWeightElement, RowScope/ColumnScope.weight (renamed).
package unnamed;

import java.util.Objects;

public final class WeightModifier extends SimpleNodeElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    protected WeightNode newNode() {
        return new WeightNode();
    }

    @Override
    public void update(ModifierNode node) {
        ((WeightNode) node).weight = weight;
        ((WeightNode) node).fill = fill;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightModifier && ((WeightModifier) o).weight == weight && ((WeightModifier) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Objects.hash(weight, fill);
    }

    public static final class WeightNode extends ModifierNode implements ParentDataNode {
        public float weight;
        public boolean fill;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            RowColumnParentData data = RowColumnParentData.of(parentData);
            data.weight = weight;
            data.fill = fill;
            return data;
        }
    }
}
