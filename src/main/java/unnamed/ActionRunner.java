/*
 * Runs a stored callback against a Reminder as an Action: mode 0 passes only the reminder's id,
 * any other mode passes the whole reminder, and the callback's result is dropped in favour of
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Action {
    public final byte mode;
    public final Function1 action;
    public final Reminder payload;

    public ActionRunner(Function1 action, Reminder payload, byte mode) {
        this.mode = mode;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Object run() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Reminder payload = this.payload;
        Function1 action = this.action;
        switch (mode) {
            case 0:
                action.invoke(payload.id);
                return unit;
            default:
                action.invoke(payload);
                return unit;
        }
    }
}
