// Stand-in for Compose ui-text's EditingBuffer (renamed).
package unnamed;

/** The text being edited and its selection; commands change it in place. */
public final class EditingBuffer {
    /** The text store (Compose keeps a gap buffer; a StringBuilder serves here). */
    public static final class GapBuffer {
        public final StringBuilder text;

        public GapBuffer(String text) {
            this.text = new StringBuilder(text);
        }

        public int getLength() {
            return text.length();
        }

        public void replace(int start, int end, String s) {
            text.replace(start, end, s);
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }

    public final GapBuffer gapBuffer;
    public int selectionStart;
    public int selectionEnd;

    public EditingBuffer(String text, long selection) {
        this.gapBuffer = new GapBuffer(text);
        setSelection(TextRanges.min(selection), TextRanges.max(selection));
    }

    public void setSelection(int start, int end) {
        int len = gapBuffer.getLength();
        if (start < 0 || start > len || end < 0 || end > len) {
            throw new IndexOutOfBoundsException("selection (" + start + ", " + end + ") out of 0.." + len);
        }
        if (start > end) {
            throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        }
        selectionStart = start;
        selectionEnd = end;
    }

    /** Replaces start..end and puts the cursor after the new text. */
    public void replace(int start, int end, String s) {
        gapBuffer.replace(start, end, s);
        int cursor = start + s.length();
        selectionStart = cursor;
        selectionEnd = cursor;
    }

    /** Deletes start..end, moving the selection with the text. */
    public void delete(int start, int end) {
        gapBuffer.replace(start, end, "");
        selectionStart = shift(selectionStart, start, end);
        selectionEnd = shift(selectionEnd, start, end);
    }

    /** Where an offset lands once start..end is removed. */
    private static int shift(int offset, int start, int end) {
        if (offset <= start) {
            return offset;
        }
        return offset >= end ? offset - (end - start) : start;
    }

    public TextFieldValue toValue() {
        return new TextFieldValue(new StyledText(gapBuffer.toString()), RangePacking.of(selectionStart, selectionEnd));
    }
}
