// Stand-in for Compose foundation's padding and clickable modifiers, as one file names them (renamed).
package unnamed;

public final class InteractionExt {
    public static final Modifier paddingSymmetric(ModifierChain chain0, float horizontal, float vertical) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static final Modifier paddingAll(ModifierChain chain0, float all) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.padding(modifier, all);
    }

    public static final Modifier paddingEdges(ModifierChain chain0, float start, float top, float end, float bottom, int mask) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.padding(modifier, start, top, end, bottom, mask);
    }

    public static final Modifier clickable(ModifierChain chain0, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
