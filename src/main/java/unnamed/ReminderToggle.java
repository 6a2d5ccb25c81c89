/*
 * Adapts a two-argument toggle callback into a row switch's one-argument callback by fixing the
 * row's reminder. invoke passes the switch value through unchanged and returns whatever onToggle
 * returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** A reminder row's switch: hands the reminder and the new on/off value to onToggle. */
public final class ReminderToggle implements Function1<Object, Object> {
    public final Function2 onToggle;
    public final Reminder reminder;

    public ReminderToggle(Function2 onToggle, Reminder reminder) {
        this.onToggle = onToggle;
        this.reminder = reminder;
    }

    @Override
    public Object invoke(Object enabled) {
        return onToggle.invoke(reminder, enabled);
    }
}
