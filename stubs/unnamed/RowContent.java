// Stand-in for Compose foundation's RowScope (renamed): the receiver type of row content, and weight(1f).
package unnamed;

public interface RowContent {
    static Modifier fillWeight(ModifierChain modifier) {
        return Components.mod(modifier).then(new WeightModifier(1f, true));
    }
}
