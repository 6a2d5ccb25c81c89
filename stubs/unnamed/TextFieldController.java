// Stand-in for Compose foundation's legacy text field state as its semantics actions use it (renamed).
package unnamed;

/** A text field: whether enabled, its value, offset mapping, selection manager and value callback. */
public final class TextFieldController {
    /** The field's callbacks. */
    public static final class State {
        public java.util.function.Consumer onValueChange;

        public State(java.util.function.Consumer onValueChange) {
            this.onValueChange = onValueChange;
        }
    }

    public boolean enabled = true;
    public TextFieldValue value;
    public OffsetMapping offsetMapping = OffsetMapping.IDENTITY;
    public final SelectionManager selectionManager;
    public final State state;

    public TextFieldController(TextFieldValue value, SelectionManager selectionManager, State state) {
        this.value = value;
        this.selectionManager = selectionManager;
        this.state = state;
    }
}
