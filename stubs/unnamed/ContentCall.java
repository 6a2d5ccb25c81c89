// Stand-in for a composable-lambda wrapper of Compose (renamed): content() around a ComposableContent.
package unnamed;

/**
 * A composable block without parameters: invoke(composer, changed) renders content. Called as a
 * plain Action it renders with the composer composing at that moment.
 */
public final class ContentCall implements kotlin.jvm.functions.Function2<Object, Object, Object>, Action {
    public final ComposableContent content;
    /** 0: inside a sized row, 1: on its own; both render the content the same way. */
    public final byte kind;

    public ContentCall(ComposableContent content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.render(composer, ((Integer) changed) & 1);
    }

    @Override
    public Object execute() {
        Composer c = Composer.current();
        if (c == null) {
            throw new IllegalStateException("content called outside a composition");
        }
        return invoke(c, 0);
    }
}
