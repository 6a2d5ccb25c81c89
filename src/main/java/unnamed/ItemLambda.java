package unnamed;

/**
 * The content of one lazy-list item: the item itself when it is composable content (called with the
 * list scope), else its text.
 */
public final class ItemLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int index;
    public final ListScope scope;
    public final Object item;

    public ItemLambda(int index, ListScope scope, Object item) {
        this.index = index;
        this.scope = scope;
        this.item = item;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            if (item instanceof kotlin.Function || item instanceof ComposableContent) {
                Components.content(item, scope, c, 0);
            } else {
                Components.text(c, String.valueOf(item), null, 0L, Components.BODY, false, 0);
            }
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
