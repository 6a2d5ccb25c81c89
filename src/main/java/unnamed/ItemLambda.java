/*
 * Renders one lazy-list entry by checking the item's type each time content is drawn.
 */
package unnamed;

/**
 * The content of one lazy-list item: the item itself when it is composable content (called with the
 * list scope), else its text.
 */
public final class ItemLambda extends ScopedContent {
    public final int index;
    public final ListScope scope;
    public final Object item;

    public ItemLambda(int index, ListScope scope, Object item) {
        this.index = index;
        this.scope = scope;
        this.item = item;
    }

    @Override
    protected void content(Object receiver, Composer c) {
        // A lambda or ComposableContent is drawn through Components.content. Anything else,
        // including null, becomes text through String.valueOf, so a null item shows as "null".
        if (item instanceof kotlin.Function || item instanceof ComposableContent) {
            Components.content(item, scope, c, 0);
        } else {
            Components.text(c, String.valueOf(item), null, 0L, Components.BODY, false, 0);
        }
    }
}
