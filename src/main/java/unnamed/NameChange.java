/*
 * Handles edits to the name field by writing the new text and clearing the error flag in two state
 * holders.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The name field's onValueChange:
public final class NameChange implements Function1<Object, Object> {
    public final StateHolder name;
    public final StateHolder nameError;
    public final byte kind;

    public NameChange(StateHolder name, StateHolder nameError, byte kind) {
        this.name = name;
        this.nameError = nameError;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // text must be a String, or the cast fails before either holder changes.
        name.setValue((String) text);
        // Typing again takes the error away; it comes back only on the next failed save.
        nameError.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
