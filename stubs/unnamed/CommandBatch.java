// Stand-in for Compose text's batch of edit commands applied in order (renamed).
package unnamed;

public final class CommandBatch implements TextEdit {
    public final TextEdit[] edits;

    public CommandBatch(TextEdit[] edits) {
        this.edits = edits;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        for (TextEdit edit : edits) {
            edit.applyTo(buffer);
        }
    }
}
