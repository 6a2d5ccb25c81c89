package unnamed;

/**
 * Compose text's TextLayoutResult as cursorRect reads it: the caret rectangle at an offset.
 */
public interface CairoSurface {
    Rect getCursorRect(int offset);
}
