// Stand-in for Compose ui's materializeModifier (renamed).
package unnamed;

public final class ModifierUtils {
    // No composed modifiers are used, so the chain is returned as is.
    public static final Modifier fillWidth(Composer composer, ModifierChain chain0) {
        Modifier modifier = Components.mod(chain0);
        return modifier;
    }
}
