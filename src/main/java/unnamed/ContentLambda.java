/*
 * Hosts the activity's root composable as a two-argument lambda. invoke unboxes the change flags,
 * then either draws AppRoot.content for the activity or skips to the end of the group; the kind
 * byte plays no part in that choice.
 */
package unnamed;

import com.obderel.app.MainActivity;

/**
 * MainActivity's content block (kind 14): the app root, as a composable of (composer, changed) that
 * skips while nothing it read has changed.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;
    public final byte kind;

    public ContentLambda(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // Bit 0 of flags goes in as the first argument, and the second is true unless the low two
        // bits equal 2; for example, flags 2 passes (0, false) and flags 3 passes (1, true).
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            AppRoot.content(activity, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
