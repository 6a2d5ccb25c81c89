// Stand-in for Compose foundation's padding(PaddingValues)/padding(h, v) and animation's AnimatedVisibility, as the home screen names them (renamed).
package unnamed;

public final class LayoutStatics {
    public static final Modifier applyPadding(ModifierChain chain0, PaddingValues padding) {
        Modifier modifier = Components.mod(chain0);
        if (padding == null) {
            return modifier;
        }
        return ModifierExtensions.padding(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    // padding(horizontal, vertical) with defaults:
    public static final Modifier paddingSymmetric(ModifierChain chain0, float horizontal, float vertical, int defaults) {
        Modifier modifier = Components.mod(chain0);
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return ModifierExtensions.paddingSymmetric(modifier, h, v);
    }

    // AnimatedVisibility(visible, modifier, enter, exit, label, content):
    public static final void AnimatedVisibility(boolean visible, ModifierChain chain0, Object enter, Object exit, String label, Object content, Composer composer, int changed, int defaults) {
        Modifier modifier = Components.mod(chain0);
        // enter, exit, label and modifier are unused: content appears or leaves at once, unlike
        // Compose's AnimatedVisibility, which animates and keeps content until its exit finishes.
        if (visible) {
            composer.startGroup(0x7150);
            Components.content(content, ScopeInstance.INSTANCE, composer, 6);
            composer.endGroup(false);
        } else {
            composer.startGroup(0x7151);
            composer.endGroup(false);
        }
    }

    // Loads the class, whose statics the home screen's previews use.
    public static final void init() {
    }
}
