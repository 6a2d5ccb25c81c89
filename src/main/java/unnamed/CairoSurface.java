package unnamed;

/**
 * Compose text's TextLayoutResult as cursorRect reads it (renamed library type, kept beside its
 * caller because Rect2 is a first-commit class): the caret rectangle at an offset.
 */
public interface CairoSurface {
    Rect2 getCursorRect(int offset);
}
