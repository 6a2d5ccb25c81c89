// Stand-in for the app's pane composables (renamed).
package unnamed;

// A pane:
public final class Panes {
    public static final PaneStyle DEFAULT_STYLE = new PaneStyle(16f, 12f);

    public static final void styledPane(ModifierChain chain0, final PaneContent content, final Composer composer, int changed) {
        Modifier modifier = Components.mod(chain0);
        composer.startGroup(0x9a9e);
        Palette p = Components.palette(composer);
        Modifier chain = Components.mod(modifier).then(new ComponentNodes.ShapeElement(Palette.argb(p.surface), 0, DEFAULT_STYLE.cornerDp, 0f))
                .then(ModifierExtensions.padding(Modifier.Companion, DEFAULT_STYLE.paddingDp));
        Components.box(composer, chain, LayoutKeys.TOP_START, new Runnable() {
            @Override
            public void run() {
                content.render(composer, 0);
            }
        });
        composer.endGroup(false);
    }

    // remember { action } handed to a pane.
    public static final ActionHandle rememberAction(Object action, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY || ((ActionHandle) remembered).action != action) {
            remembered = new ActionHandle(action);
            composer.updateRememberedValue(remembered);
        }
        return (ActionHandle) remembered;
    }

    // A pane with an action:
    public static final void actionPane(ModifierChain chain0, PaneContent content, Composer composer, int changed) {
        Modifier modifier = Components.mod(chain0);
        styledPane(modifier, content, composer, changed);
    }
}
