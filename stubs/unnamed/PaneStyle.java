// Stand-in for a pane style (renamed).
package unnamed;

public final class PaneStyle {
    public final float cornerDp;
    public final float paddingDp;

    public PaneStyle(float cornerDp, float paddingDp) {
        this.cornerDp = cornerDp;
        this.paddingDp = paddingDp;
    }
}
