// Stand-in for Material3's colour tokens as the pane resolves its colours (renamed).
package unnamed;

public final class ColorTokens {
    /** The pane's container colour token (resolved against the palette by resolve). */
    public static final Object paneColor = "pane";

    /** The pane's colours for token, read from the theme palette. */
    public static final PaneColors resolve(Object token, Composer composer, int changed) {
        return new PaneColors(Components.palette(composer));
    }
}
