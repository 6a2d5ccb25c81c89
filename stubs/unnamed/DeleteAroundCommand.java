// Stand-in for Compose text's DeleteSurroundingTextCommand (renamed).
package unnamed;

// Deletes lengthBeforeCursor characters before the selection and lengthAfterCursor after it.
public final class DeleteAroundCommand implements TextEdit {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * No check for negative lengths, which Compose's constructor rejects.
     */
    public DeleteAroundCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int end = buffer.selectionEnd;
        // After the selection first, so the offsets before it stay valid.
        int afterEnd = Math.min(buffer.gapBuffer.getLength(), end + lengthAfterCursor);
        buffer.delete(end, afterEnd);
        int start = buffer.selectionStart;
        buffer.delete(Math.max(0, start - lengthBeforeCursor), start);
    }
}
