package unnamed;

import kotlin.jvm.functions.Function2;

/** A reminder row's switch: hands the reminder and the new on/off value to onToggle. */
public final class ReminderToggle implements SuspendFunction1 {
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
