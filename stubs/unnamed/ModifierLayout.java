// Stand-in for Compose ui's materializeModifier (renamed).
package unnamed;

public final class ModifierLayout {
    public static Modifier materialize(Composer composer, ModifierChain modifier) {
        return Modifiers.materialize(composer, (Modifier) modifier);
    }
}
