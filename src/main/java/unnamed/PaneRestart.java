/*
 * A restart block for two editor panes. When invoked with a composer, it calls the same pane again
 * with the stored modifier and content.
 */
package unnamed;

/**
 * Restart block of the editor panes: re-invokes ChooseEditorPane (kind 3) or LoadingWithStatusPane
 * (kind 4) with the same arguments.
 */
public final class PaneRestart implements kotlin.jvm.functions.Function2 {
    public final ModifierChain modifier;
    public final PaneContent content;
    public final int changed;
    public final byte kind;

    public PaneRestart(ModifierChain modifier, PaneContent content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the lowest bit of the saved changed flags before passing them through
        // ChangedFlags.update.
        int flags = ChangedFlags.update(changed | 1);
        // Any kind other than 3 restarts LoadingWithStatusPane.
        if (kind == 3) {
            ObderelUtilsKt.ChooseEditorPane(modifier, content, (UiComposer) composer, flags);
        } else {
            ObderelUtilsKt.LoadingWithStatusPane(modifier, content, (UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
