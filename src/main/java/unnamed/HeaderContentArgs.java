/*
 * Draws the home screen's first cards as a composable lambda: kind 0 delegates to SwitchLambda
 * kind 1, and every other kind shows a progress bar. Each branch opens and closes its own group
 * with a distinct key, so composition can tell the two layouts apart.
 */
package unnamed;

import java.time.Instant;

// The home screen's first cards (composable lambdas, picked by kind):
public final class HeaderContentArgs implements TriFunction {
    public final UpcomingState state;
    public final Instant now;
    public final byte kind;

    public HeaderContentArgs(UpcomingState state, Instant now, byte kind) {
        this.state = state;
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            composer.startGroup(0x4ea0);
            new SwitchLambda(state, now, (byte) 1).invoke(scope, composer, Integer.valueOf(0));
            composer.endGroup(false);
        } else {
            composer.startGroup(0x4ea1);
            // Waiting: empty until watching starts; watching: moving; after it (awake): full.
            float fraction = state instanceof WaitingState ? 0f : state instanceof WatchingState ? -1f : 1f;
            if (state instanceof HeaderState) {
                composer.startGroup(0x4ea2);
                Components.progress(composer, fraction, ModifierExtensions.padding(Modifier.Companion, 18f, 0f, 18f, 14f));
                composer.endGroup(false);
            } else {
                composer.startGroup(0x4ea3);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
