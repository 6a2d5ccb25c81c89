package unnamed;

/**
 * Card contents of ComposeUtils: kind 16 a title over a subtitle (showTitledSection), kind 15 a
 * centred title over the given content (showInfoCard).
 */
public final class TextLambdas implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final String title;
    public final Object second;
    public final byte kind;

    public TextLambdas(String title, Object second, byte kind) {
        this.title = title;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        final Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (!c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        final boolean centred = kind == 15;
        Components.column(c, null, Arrangements.spacedBy(centred ? 12f : 4f, null), centred ? ReactiveQueue2.centerHorizontally : null, new Runnable() {
            @Override
            public void run() {
                Components.text(c, title, null, 0L, Components.TITLE, true, 0);
                if (centred) {
                    Components.content(second, null, c, 0);
                } else if (second != null) {
                    Components.text(c, (String) second, null, 0L, Components.BODY, false, 0);
                }
            }
        });
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, (Integer) changed | 16);
    }
}
