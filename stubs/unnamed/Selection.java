// Stand-in for Compose foundation's Modifier.selectable (renamed).
package unnamed;

public final class Selection {
    public static Modifier selectable(ModifierChain modifier, boolean selected, Object interaction, Object onClick) {
        return ModifierExtras.selectable(modifier, selected, interaction, onClick);
    }
}
