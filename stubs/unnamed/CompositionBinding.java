// Stand-in for the Compose runtime's CompositionImpl (renamed): one composition into a node tree.
package unnamed;

import java.util.Set;

/**
 * Composes its content into the applier's root at once (main thread), and again from the root after
 * a state it read was written (unchanged, valid groups are skipped). onApplied runs after each pass.
 */
public class CompositionBinding implements Snapshots.WriteListener {
    public final FrameClock clock;
    public final RootWrapper applier;
    public final UiComposer composer;
    public Object content;
    public LocalsMap locals;
    public Runnable onApplied;
    public boolean disposed;
    /** The scopes that read each state, and those of each derived state. */
    public final ScatterTable observations = new ScatterTable();
    public final ScatterTable derivedStates = new ScatterTable();

    public CompositionBinding(FrameClock clock, RootWrapper applier) {
        this.clock = clock;
        this.applier = applier;
        this.composer = new UiComposer(applier, applier.root);
        Snapshots.addWriteListener(this);
    }

    /** Composes content with locals; a new content object (or new locals) executes every group again. */
    public void setContent(Object content, LocalsMap locals) {
        boolean changed = this.content != content || !java.util.Objects.equals(this.locals, locals);
        this.content = content;
        this.locals = locals;
        compose(changed);
    }

    void compose(boolean force) {
        if (disposed || content == null) {
            return;
        }
        if (composer.composing) {
            // A pass is running (a write applied from inside it): the invalid groups wait for the next one.
            Snapshots.requestRecompose();
            return;
        }
        composer.compose(content, locals, force);
        if (onApplied != null) {
            onApplied.run();
        }
    }

    @Override
    public void onWrites(Set<Object> states) {
        boolean any = false;
        for (Object s : states) {
            any |= composer.invalidateReaders(s);
        }
        if (any || composer.root.invalid) {
            // Recomposes at once inside the write notification, where Compose's Recomposer only
            // schedules the invalid scopes and recomposes them on a later frame.
            compose(false);
        }
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        Snapshots.removeWriteListener(this);
        composer.dispose();
    }
}
