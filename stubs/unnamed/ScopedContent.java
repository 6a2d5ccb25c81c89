// Stand-in for a composable lambda with an optional scope receiver (renamed): the skip check and the two-argument form.
package unnamed;

public abstract class ScopedContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    /** The body, run when the composer does not skip the group. */
    protected abstract void content(Object receiver, Composer c);

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            content(receiver, c);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, (Integer) changed | 16);
    }
}
