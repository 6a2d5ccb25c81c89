// Stand-in for Compose ui-text's EditProcessor (renamed).
package unnamed;

import java.util.List;

/** Holds a text field's value; apply runs edit commands on it and returns the new value. */
public final class EditProcessor {
    public TextFieldValue value;

    public EditProcessor(TextFieldValue value) {
        this.value = value;
    }

    public TextFieldValue apply(List edits) {
        EditingBuffer buffer = new EditingBuffer(value.text.text, value.selection);
        for (Object edit : edits) {
            ((TextEdit) edit).applyTo(buffer);
        }
        value = buffer.toValue();
        return value;
    }
}
