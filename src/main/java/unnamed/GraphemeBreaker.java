/*
 * Finds user-perceived character boundaries with the JDK character BreakIterator, so callers can
 * step forward or back by whole characters instead of single chars.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeBreaker extends BreakBoundaries {
    public final BreakIterator iterator;

    public GraphemeBreaker(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The iterator keeps a String snapshot, so later changes to a mutable source sequence are
        // not seen.
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int nextBoundary(int i) {
        // Returns BreakIterator.DONE when no boundary follows the offset.
        return iterator.following(i);
    }

    @Override
    public final int previousBoundary(int i) {
        return iterator.preceding(i);
    }
}
