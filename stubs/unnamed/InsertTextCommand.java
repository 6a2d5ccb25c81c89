// Stand-in for Compose ui-text's CommitTextCommand (renamed).
package unnamed;

/** Replaces the selection with text; newCursorPosition > 0 puts the cursor that far after the text's start minus one (1 = just after it). */
public final class InsertTextCommand implements TextEdit {
    public final String text;
    public final int newCursorPosition;

    public InsertTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        // This always replaces the selection, while Compose's CommitTextCommand replaces the
        // active composition instead whenever the buffer has one.
        int start = buffer.selectionStart;
        buffer.replace(start, buffer.selectionEnd, text);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(buffer.gapBuffer.getLength(), cursor));
        buffer.setSelection(cursor, cursor);
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
