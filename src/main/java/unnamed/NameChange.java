package unnamed;

import kotlin.Unit;

// The name field's onValueChange:
public final class NameChange implements SuspendFunction1 {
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
        name.setValue((String) text);
        // Typing again takes the error away; it comes back only on the next failed save.
        nameError.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
