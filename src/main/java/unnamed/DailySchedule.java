/*
 * Holds the time of a daily reminder schedule as a value. Two schedules are equal exactly when
 * their LocalTimes are, and hashCode follows the time, so equal schedules collapse in maps and
 * sets.
 */
package unnamed;

import java.time.LocalTime;

/**
 * Fires once a day at a local time. Stored as {"kind":"daily","at":"HH:mm"}.
 */
public final class DailySchedule implements ReminderSchedule {
    public final LocalTime time;

    public DailySchedule(LocalTime time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DailySchedule && this.time.equals(((DailySchedule) other).time);
    }

    @Override
    public int hashCode() {
        return this.time.hashCode();
    }

    @Override
    public String toString() {
        // Prints the LocalTime's own text, such as 07:30.
        return "Daily(time=" + this.time + ")";
    }
}
