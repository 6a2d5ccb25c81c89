// Stand-in for Material3's colour tokens as the pane resolves its colours (renamed).
package unnamed;

public final class ColorTokens {
    /** The pane's container colour token (resolved against the palette by UiMath.resolve). */
    public static final Object paneColor = "pane";
}
