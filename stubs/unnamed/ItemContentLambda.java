// Stand-in for the reminder-kind card's trailing content (renamed): a check mark on the selected kind.
package unnamed;

public final class ItemContentLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final Object kind;
    public final Object selectedKind;
    public final byte variant;

    public ItemContentLambda(Object kind, Object selectedKind, byte variant) {
        this.kind = kind;
        this.selectedKind = selectedKind;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Enum kinds compare by identity, as the card's selection does.
            boolean selected = kind == selectedKind;
            Components.text(c, selected ? "\u2713" : "", null, 0L, Components.TITLE, true, 1);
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
