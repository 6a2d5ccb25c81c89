/*
 * Overrides the base handler's click so it calls onNavigate with null and returns Unit; the base
 * handler's captured value is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The "Add reminder" card's click: opens the reminder form with no reminder, so it makes a new one.
 */
public final class AddReminderLambda extends ActionHandler {
    public final Function1 onNavigate;

    public AddReminderLambda(Function1 onNavigate, byte kind) {
        super(kind);
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke() {
        this.onNavigate.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
