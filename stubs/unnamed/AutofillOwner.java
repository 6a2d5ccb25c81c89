// Stand-in for Compose foundation's text field semantics owner as its autofill handlers use it (renamed).
package unnamed;

/** The text field the autofill actions act on: its state, whether it is enabled, and its current value. */
public final class AutofillOwner {
    public final AutofillState state;
    public final boolean enabled;
    public final TextFieldValue value;

    public AutofillOwner(AutofillState state, boolean enabled, TextFieldValue value) {
        this.state = state;
        this.enabled = enabled;
        this.value = value;
    }

    /** Replaces the whole text with the filled one, cursor at its end; a disabled field ignores it. */
    public static void applyAutofill(AutofillState state, String text, boolean enabled) {
        if (!enabled) {
            return;
        }
        TextFieldValue filled = new TextFieldValue(new StyledText(text), RangePacking.of(text.length(), text.length()));
        state.request.value = filled;
        state.sink.emit(filled);
    }
}
