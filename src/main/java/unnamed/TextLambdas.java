/*
 * Draws a card's content as a column: a title, then either the given composable content, centred
 * with 12 dp spacing, or a body-style subtitle with 4 dp spacing.
 */
package unnamed;

/**
 * Card contents of ComposeUtils: kind 16 a title over a subtitle (showTitledSection), kind 15 a
 * centred title over the given content (showInfoCard).
 */
public final class TextLambdas extends ScopedContent {
    public final String title;
    public final Object second;
    public final byte kind;

    public TextLambdas(String title, Object second, byte kind) {
        this.title = title;
        this.second = second;
        this.kind = kind;
    }

    @Override
    protected void content(Object scope, final Composer c) {
        final boolean centred = kind == 15;
        Components.column(c, null, Arrangements.spacedBy(centred ? 12f : 4f, null), centred ? LayoutKeys.CENTER_HORIZONTALLY : null, new Runnable() {
            @Override
            public void run() {
                Components.text(c, title, null, 0L, Components.TITLE, true, 0);
                // Any kind other than 15 takes the subtitle path, where second must be a String; a
                // null second shows the title alone.
                if (centred) {
                    Components.content(second, null, c, 0);
                } else if (second != null) {
                    Components.text(c, (String) second, null, 0L, Components.BODY, false, 0);
                }
            }
        });
    }
}
