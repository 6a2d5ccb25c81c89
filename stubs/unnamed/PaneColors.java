// Stand-in for the pane's resolved colours (a Material3 *Colors holder) (renamed).
package unnamed;

public final class PaneColors {
    public final long container;
    public final long content;
    public final long accent;

    public PaneColors(Palette palette) {
        this.container = palette.surface;
        this.content = palette.text;
        this.accent = palette.accent;
    }
}
