/*
 * The composer calls this to run ContextPreview again with the flags it was last given.
 */
package unnamed;

// ContextPreview's restart block:
public final class PreviewRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;

    public PreviewRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting the low bit of changed forces the group to run again; the other flags stay as
        // they were.
        ObderelUtilsKt.ContextPreview(changed | 1, (UiComposer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
