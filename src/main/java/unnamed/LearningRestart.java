/*
 * Stores LearningCard's four arguments so that composition can re-run it with them when its group
 * is invalidated.
 */
package unnamed;

/**
 * LearningCard's restart block: calls it again with the same arguments, forcing the group to run.
 */
public final class LearningRestart implements Invokable {
    public final LearningState state;
    public final ItemCallback onSelect;
    public final UiAction onReset;
    public final int changed;

    public LearningRestart(LearningState state, ItemCallback onSelect, UiAction onReset, int changed) {
        this.state = state;
        this.onSelect = onSelect;
        this.onReset = onReset;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing 1 into the stored flags sets the lowest bit on top of the captured ones.
        ObderelUtilsKt.LearningCard(state, onSelect, onReset, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
