/*
 * Holds ProgressIndicator's progress, modifier and flags, so the composer can call it again when
 * its group must run.
 */
package unnamed;

/** Restart block of TimeIndicators.ProgressIndicator: re-invokes it with the same arguments. */
public final class ProgressIndicatorRestart implements kotlin.jvm.functions.Function2 {
    public final float progress;
    public final int changed;
    public final ModifierChain modifier;

    public ProgressIndicatorRestart(float progress, int changed, ModifierChain modifier) {
        this.progress = progress;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The arguments go in a different order from the fields: progress, modifier, composer,
        // then the updated flags. The low bit forces the call to run.
        TimeIndicators.ProgressIndicator(progress, modifier, (ComposeSession) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
