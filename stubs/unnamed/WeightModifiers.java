// Stand-in for Compose foundation's RowScope/ColumnScope.weight(1f) (renamed).
package unnamed;

public final class WeightModifiers {
    public static final Modifier weighted(ModifierChain chain0) {
        Modifier modifier = Components.mod(chain0);
        return modifier.then(new WeightModifier(1f, true));
    }
}
