// Stand-in for Compose foundation's TextFieldScrollerPosition (renamed): how far a text field's content is scrolled.
package unnamed;

public final class TextFieldScrollPosition {
    /** The scroll offset in pixels, from 0 to the part of the text field the container cannot show. */
    public final FloatCell offset = new FloatCell(0f);

    /** Scrolls just far enough that the cursor shows in the container, within the field's overflow. */
    public void update(Orientation orientation, Rect cursorRect, int containerSize, int textFieldSize) {
        boolean vertical = orientation == Orientation.Vertical;
        float cursorStart = vertical ? cursorRect.top : cursorRect.left;
        float cursorEnd = vertical ? cursorRect.bottom : cursorRect.right;
        float scrolled = offset.getFloatValue();
        if (cursorEnd > scrolled + containerSize) {
            scrolled = cursorEnd - containerSize;
        } else if (cursorStart < scrolled && cursorEnd - cursorStart <= containerSize) {
            scrolled = cursorStart;
        }
        offset.setFloatValue(Math.max(0f, Math.min(scrolled, textFieldSize - containerSize)));
    }
}
