// Stand-in for Compose ui-text's TextLayout (a laid-out android Layout) (renamed).
package unnamed;

import android.text.Layout;

/** A laid-out text: line ends and the horizontal positions of offsets in the two directions. */
public final class LayoutSource {
    public final Layout textLayout;

    public LayoutSource(Layout textLayout) {
        this.textLayout = textLayout;
    }

    /** The end of a line, past its trailing whitespace (as Compose's getLineEnd does by default). */
    public int getLineEnd(int line) {
        return textLayout.getLineEnd(line);
    }

    /** x of offset along the paragraph's primary direction; upstream looks at the previous line's end. */
    public float primaryOffset(int offset, boolean upstream) {
        // upstream is ignored in both methods, so an offset at a line break gets its x on the
        // following line, whereas Compose's TextLayout uses upstream to place it at the previous
        // line's end.
        return textLayout.getPrimaryHorizontal(offset);
    }

    /** x of offset along the other direction. */
    public float secondaryOffset(int offset, boolean upstream) {
        return textLayout.getSecondaryHorizontal(offset);
    }
}
