/*
 * Stores a composable's modifier and flags so that composition can call ShadowBox again with them.
 * The call always goes to ShadowBox, whatever kind holds, with the lowest flag bit set.
 */
package unnamed;

/** Re-invokes the composable with the same modifier; kind 3 is ShadowBox. */
public final class ModifierBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ModifierChain modifier;
    public final int changed;
    public final byte kind;

    public ModifierBlock(ModifierChain modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ShadowStyles.ShadowBox(modifier, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
