/*
 * Validates a reminder form held in state holders and saves it. A blank title only sets the error
 * flag. Otherwise it builds an interval or a daily schedule, wraps it with the trimmed title and
 * description in a Reminder, and passes that to onSave. When an existing reminder is edited, its
 * id and enabled flag are kept.
 */
package unnamed;

import kotlin.Unit;
import java.time.LocalTime;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class ScheduleSaver implements Action {

    public final Function1 onSave;

    public final Reminder existing;

    public final StateHolder title;

    public final StateHolder titleError;

    public final StateHolder isInterval;

    public final StateHolder interval;

    public final StateHolder startTime;

    public final StateHolder endTime;

    public final StateHolder dailyTime;

    public final StateHolder description;

    public final StateHolder kind;

    public ScheduleSaver(Function1 onSave, Reminder existing
    , StateHolder title, StateHolder titleError, StateHolder isInterval, StateHolder interval
    , StateHolder startTime, StateHolder endTime, StateHolder dailyTime, StateHolder description
    ,StateHolder kind) {
        this.onSave = onSave;
        this.existing = existing;
        this.title = title;
        this.titleError = titleError;
        this.isInterval = isInterval;
        this.interval = interval;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dailyTime = dailyTime;
        this.description = description;
        this.kind = kind;

    }

    @Override
    public final Object execute() {
        if (StringUtils.isBlank((String) title.getValue())) {
            // A blank title is flagged instead of saved
            this.titleError.setValue(true);
        } else {
            Schedule schedule;
            // Only an explicit true picks an interval schedule; the cast unboxes the value, so a
            // null isInterval throws.
            if ((Boolean) this.isInterval.getValue() == true) {
                schedule = new IntervalSchedule(
                ((Number) this.interval.getValue()).intValue(),
                (LocalTime) this.startTime.getValue(),
                (LocalTime) this.endTime.getValue());
            } else {
                LocalTime localTime = (LocalTime) this.dailyTime.getValue();
                // A daily schedule needs a time, so a null dailyTime fails here with
                // NullPointerException before any reminder is built or saved.
                schedule = new DailySchedule(Objects.requireNonNull(localTime));
            }
            // A new reminder takes the current time in milliseconds as its id and starts enabled;
            // the kind is stored by its enum name.
            Reminder reminder = new Reminder(existing != null
             ? existing.id
              : System.currentTimeMillis(),
            StringUtils.trim((String) title.getValue()).toString(),
                        StringUtils.trim((String) this.description.getValue()).toString(),
                            schedule, existing != null
                             ? existing.enabled
                              : true, ((ReminderKind) this.kind.getValue()).name());
                              Object obj = this.onSave;
            ((Function1) obj).invoke(reminder);
        }
        return Unit.INSTANCE;
    }

}
