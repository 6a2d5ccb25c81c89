// Stand-in for Compose ui-text's EditCommand (renamed).
package unnamed;

/** One edit of a text field's buffer. */
public interface TextEdit {
    void applyTo(EditingBuffer buffer);
}
