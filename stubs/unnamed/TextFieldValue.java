// Stand-in for Compose ui-text's TextFieldValue (renamed).
package unnamed;

/** A text field's text and its selection (a packed TextRange, clamped into the text). */
public final class TextFieldValue {
    public final StyledText text;
    public final long selection;

    public TextFieldValue(StyledText text, long selection) {
        this.text = text;
        int len = text.length();
        int s = Math.max(0, Math.min(len, TextRanges.start(selection)));
        int e = Math.max(0, Math.min(len, TextRanges.end(selection)));
        this.selection = RangePacking.of(s, e);
    }

    /** TextFieldValue(text, selection, composition)'s default form: mask value 2 defaults the selection to 0; 4 (composition) keeps none here. */
    public TextFieldValue(String text, long selection, int mask) {
        // Mask bit 1, Kotlin's default flag for text, is not read, so the text argument is always
        // used.
        this(new StyledText(text), (mask & 2) != 0 ? 0L : selection);
    }

    public String getText() {
        return text.text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextFieldValue && ((TextFieldValue) o).text.equals(text) && ((TextFieldValue) o).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + TextRanges.describe(selection) + ")";
    }
}
