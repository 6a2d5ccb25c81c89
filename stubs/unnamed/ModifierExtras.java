// Stand-in for Compose ui's Modifier.alpha and foundation's Modifier.selectable (renamed).
package unnamed;

public final class ModifierExtras {
    public static final Modifier alpha(ModifierChain chain0, float alpha) {
        Modifier modifier = Components.mod(chain0);
        return modifier.then(new ComponentNodes.AlphaElement(alpha));
    }

    // A tap selects; the selected state itself is drawn by the content.
    public static final Modifier selectable(ModifierChain chain0, boolean selected, Object role, Object onClick) {
        Modifier modifier = Components.mod(chain0);
        // Ignores selected, unlike Compose, which also exposes it as selection semantics.
        return ModifierExtensions.clickable(modifier, true, null, role, onClick, 0);
    }
}
