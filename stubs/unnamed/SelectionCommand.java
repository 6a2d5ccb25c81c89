// Stand-in for Compose ui-text's SetSelectionCommand's EditCommand side (renamed).
package unnamed;

/** An edit that only moves the selection. */
public interface SelectionCommand extends TextEdit {
    void applySelection(EditingBuffer buffer);

    @Override
    default void applyTo(EditingBuffer buffer) {
        applySelection(buffer);
    }
}
