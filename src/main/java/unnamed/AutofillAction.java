/*
 * A single Function1 that serves four callbacks of one AutofillOwner, chosen by kind. Kind 0 takes
 * an autofill event, marks the state visible and active, and applies its text. Kind 1 copies the
 * current suggestion into a list. Kind 2 applies the given styled text. Kind 3, set by the
 * Placeholder constructor, inserts text at the selection.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AutofillAction implements Function1<Object, Object> {
    public final AutofillOwner owner;
    /**
     * Values 0 to 2 select the matching case; 3 and any other value fall through to the insert
     * case.
     */
    public final byte kind;

    public AutofillAction(AutofillOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public AutofillAction(AutofillOwner owner, Placeholder placeholder) {
        this.kind = 3;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {

        boolean z = true;
        switch (this.kind) {
            case 0:
                AutofillEvent autofillEvent = (AutofillEvent) arg;
                this.owner.state.visible.setValue(true);
                this.owner.state.active.setValue(true);
                AutofillState state = this.owner.state;

                AutofillValue autofillValue = autofillEvent.value;
                // getTextValue is read only for a text value. The getClass call then throws
                // NullPointerException for any other value, before applyAutofill runs.
                String s = autofillValue.isText() ? (String) autofillValue.getTextValue() : null;
                s.getClass();
                AutofillOwner.applyAutofill(state, s, this.owner.enabled);
                return true;
            case 1:
                List list = (List) arg;
                // Returns true only when a suggestion existed and its text was added to the list.
                if (this.owner.state.currentSuggestion() != null) {
                    Suggestion suggestion = this.owner.state.currentSuggestion();
                    suggestion.getClass();
                    list.add(suggestion.text);
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                StyledText applied = (StyledText) arg;
                AutofillOwner.applyAutofill(this.owner.state, applied.text, this.owner.enabled);
                return true;
            default:
                StyledText inserted = (StyledText) arg;
                // A disabled owner rejects the insert and returns false.
                if (!this.owner.enabled) {
                    return false;
                }
                Callback callback = this.owner.state.callback;
                if (callback == null) {
                    TextFieldValue textFieldValue = this.owner.value;
                    CharSequence charSequence = textFieldValue.text.text;
                    // The selection packs its start in the high 32 bits and its end in the low 32.
                    // For example, "hello" with start 1, end 3 and inserted "XY" gives "hXYlo",
                    // with the cursor collapsed at 1 + 2 = 3.
                    long j = textFieldValue.selection;
                    int start = (int) (j >> 32);
                    int end = (int) (j & 0xffffffffL);
                    // Replace the selected range with the inserted text.
                    CharSequence buffer = null;
                    if (end >= start) {
                        StringBuilder builder = new StringBuilder();
                        buffer = builder;
                        builder.append(charSequence, 0, start);
                        builder.append(inserted.text);
                        builder.append(charSequence, end, charSequence.length());
                    } else {
                        // A reversed selection goes to Errors.indexOutOfBounds rather than being
                        // swapped.
                        Errors.indexOutOfBounds(Strings.concatWithInts("End index (", end, ") is less than start index (", start, ")."));
                    }
                    String replaced = buffer.toString();
                    int length = inserted.text.length();
                    TextFieldValue it = new TextFieldValue(replaced, TextSelection.of((int) (this.owner.value.selection >> 32) + length, ((int) (this.owner.value.selection >> 32)) + length), 4);
                    this.owner.state.sink.emit(it);
                    return true;
                }
                // With a callback, the edit goes through the EditProcessor: the composing text is
                // finished first, then the text is inserted. The callback receives the result
                // before the sink does.
                EditProcessor request = this.owner.state.request;
                Sink sink = this.owner.state.sink;
                TextFieldValue textFieldValue2 = request.apply(Collections.listOf(new TextEdit[]{new FinishComposingTextCommand(), new InsertTextCommand(inserted.text, 1)}));
                callback.onUpdate(null, textFieldValue2);
                sink.emit(textFieldValue2);
                return true;
        }
    }
}
