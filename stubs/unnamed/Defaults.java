// Stand-in for a Compose ComposableSingletons lambda holder (renamed): the default three-argument content.
package unnamed;

/** Content that emits nothing: it takes (scope, composer, changed) and only skips when allowed. */
public final class Defaults implements TriFunction {
    public static final Defaults INSTANCE = new Defaults();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (!c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
