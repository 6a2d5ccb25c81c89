// Stand-in for Compose text helpers: mutableStateOf and TextFieldValue's text before/after/in the selection (renamed).
package unnamed;

public final class TextTools {
    /** A mutable state holding initial. */
    public static SnapshotState mutableStateOf(Object initial) {
        return new SnapshotState(initial);
    }

    /** The selected text. */
    public static StyledText selectedText(TextFieldValue value) {
        // Built from the plain string, so spans are lost; Compose's getSelectedText keeps the
        // AnnotatedString's styles.
        return new StyledText(value.text.text.substring(TextRanges.min(value.selection), TextRanges.max(value.selection)));
    }

    /** Up to maxChars of text before the selection. */
    public static StyledText getTextBeforeSelection(TextFieldValue value, int maxChars) {
        int end = TextRanges.min(value.selection);
        return new StyledText(value.text.text.substring(Math.max(0, end - maxChars), end));
    }

    /** Up to maxChars of text after the selection. */
    public static StyledText getTextAfterSelection(TextFieldValue value, int maxChars) {
        int start = TextRanges.max(value.selection);
        String t = value.text.text;
        return new StyledText(t.substring(start, Math.min(t.length(), start + maxChars)));
    }
}
