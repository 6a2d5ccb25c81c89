/*
 * A composable body passed as a two-argument function. It checks the changed flags and either
 * composes ChooseEditorPane with the stored modifier and content or skips the whole group. Only
 * modifier and content are passed on from its fields.
 */
package unnamed;

/**
 * The content LoadingWithStatusPane composes inside its providers: with the pane colours and action now
 * provided, ChooseEditorPane lays the content out in the pane box.
 */
public final class PaneContentLambda implements kotlin.jvm.functions.Function2 {
    public final ModifierChain modifier;
    public final Object status;
    public final PaneContent content;
    public final Object colors;
    public final Object action;

    public PaneContentLambda(ModifierChain modifier, Object status, PaneContent content, Object colors, Object action) {
        this.modifier = modifier;
        this.status = status;
        this.content = content;
        this.colors = colors;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2; when
        // it says no, the group is skipped as it is.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ObderelUtilsKt.ChooseEditorPane(modifier, content, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
