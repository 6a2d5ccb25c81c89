// Stand-in for Compose animation's AnimatedContent (renamed); plain: the current target's content is shown at once.
package unnamed;

public final class AnimatedContents {
    private AnimatedContents() {
    }

    // AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content):
    public static final void AnimatedContent(Object target, ModifierChain chain0, Object transitionSpec, Object alignment, String label, Object contentKey, Object content, Composer composer, int changed, int defaults) {
        Modifier modifier = Components.mod(chain0);
        composer.startGroup(0x5a0c);
        if (content instanceof Modifier || content == null) {
            // Without a content lambda: an icon target is drawn, anything else shown as text.
            if (target instanceof Painter || target instanceof android.graphics.drawable.Drawable) {
                Components.icon(composer, target, modifier, 0L);
            } else {
                Components.text(composer, String.valueOf(target), modifier, Components.palette(composer).textMid, Components.BODY, false, 1);
            }
        } else {
            Composer.call(content, ScopeInstance.INSTANCE, target, composer, Integer.valueOf(0));
        }
        composer.endGroup(false);
    }
}
