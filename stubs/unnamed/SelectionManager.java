// Stand-in for Compose foundation's TextFieldSelectionManager (renamed).
package unnamed;

import android.content.ClipboardManager;

/**
 * A text field's selection side: its current value, where new values go, the clipboard, the
 * handle and toolbar state, and the undo flag cut sets.
 */
public final class SelectionManager {
    /** Where edited values go (the field's onValueChange). */
    public static final class ValueChanges {
        public Object onValueChange;

        public void update(TextFieldValue value) {
            if (onValueChange != null) {
                Composer.call(onValueChange, value);
            }
        }
    }

    /** The undo manager's one flag used here: the next change starts a new undo step. */
    public static final class UndoManager {
        public boolean forceNextSnapshot;
    }

    public TextFieldValue value = new TextFieldValue(new StyledText(""), 0L);
    public final ValueChanges changes = new ValueChanges();
    public final UndoManager undoManager = new UndoManager();
    public ClipboardManager clipboard;
    public boolean editable = true;
    public HandleMode handleState = HandleMode.None;
    public boolean toolbarVisible;
    public boolean selectionMode;

    public TextFieldValue currentValue() {
        return value;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setHandleState(HandleMode state) {
        this.handleState = state;
    }

    public void setToolbarVisible(boolean visible) {
        this.toolbarVisible = visible;
    }

    /** Selection mode shows the handles and, when asked, the toolbar. */
    public void enterSelectionMode(boolean showToolbar) {
        selectionMode = true;
        handleState = HandleMode.Selection;
        toolbarVisible = showToolbar;
    }

    /** A value of text with a selection (packed TextRange). */
    public static TextFieldValue snapshot(CharSequence text, long selection) {
        return new TextFieldValue(text instanceof StyledText ? (StyledText) text : new StyledText(text.toString()), selection);
    }
}
