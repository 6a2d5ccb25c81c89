// Stand-in for the Compose runtime's ComposableLambdaImpl (renamed).
package unnamed;

/**
 * Wraps a composable block: each call opens a restart group with key and runs the block. The block is
 * compared by instance in the group's first slot, so a block capturing new values executes again even
 * when the caller's flags say its parameters are the same.
 */
public class ComposableLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3,
        kotlin.jvm.functions.Function4, ComposableContent, Content {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** composableLambda(composer, key, tracked, block): a new tracked lambda, not remembered. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // This ignores composer and gives a new lambda on every call, whereas Compose's
        // composableLambda keeps one in the composition and updates its block.
        return new ComposableLambda(key, true, block);
    }

    /**
     * rememberComposableLambda: the lambda kept at this position, given the block of this pass (its
     * group executes again when the block object changed, see bits).
     */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(held);
        } else {
            ((ComposableLambda) held).update(block);
        }
        return (ComposableLambda) held;
    }

    /** Replaces the block (a remembered lambda given new captures). */
    public void update(Object block) {
        // This only stores the block. For a tracked lambda whose block changed, Compose's update
        // also invalidates the scopes that called it.
        this.block = block;
    }

    // Changed bits of parameter slot n: 0b01 same, 0b10 different, shifted to n * 3 + 1.
    static int bits(Composer c, Object block, int slot) {
        // Compose compares the lambda object itself here, with changed(this); this stub compares
        // the block.
        boolean differs = c.changedInstance(block);
        if (differs) {
            c.markExecute();
        }
        return (differs ? 2 : 1) << (slot * 3 + 1);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object b = block;
        if (!(b instanceof kotlin.jvm.functions.Function2) && Composer.invokeMethod(b.getClass(), 2) == null) {
            // A block taking a layout receiver called without one: it gets the shared receiver scope.
            return invoke(ScopeInstance.INSTANCE, composer, changed);
        }
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        int dirty = ((Integer) changed) | bits(c, b, 0);
        Object result = Composer.call(b, c, dirty);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Object blk = block;
        if (!(blk instanceof kotlin.jvm.functions.Function3) && Composer.invokeMethod(blk.getClass(), 3) == null
                && (blk instanceof kotlin.jvm.functions.Function2 || Composer.invokeMethod(blk.getClass(), 2) != null)) {
            // A block without a receiver parameter ignores the receiver it is given.
            return invoke(composer, changed);
        }
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object b = block;
        int dirty = ((Integer) changed) | bits(c, b, 1);
        Object result = Composer.call(b, p1, c, dirty);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object b = block;
        int dirty = ((Integer) changed) | bits(c, b, 2);
        Object result = Composer.call(b, p1, p2, c, dirty);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object render(Object composer, int changed) {
        return invoke(composer, (Object) changed);
    }
}
