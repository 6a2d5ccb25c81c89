// Stand-in for Compose ui-text's TextLayoutResult: the caret rectangle at an offset, as cursorRect reads it.
package unnamed;

public interface TextLayoutResult {
    Rect getCursorRect(int offset);
}
