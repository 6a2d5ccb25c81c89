/*
 * Holds a repeating reminder window as value data. equals, hashCode and toString all use minutes,
 * startTime and endTime, so two schedules with the same three values are equal and hash alike.
 */
package unnamed;

import java.time.LocalTime;
import java.util.Objects;

/**
 * Fires every given number of minutes from startTime until endTime, local time. An end at or
 * before the start runs past midnight. Stored as {"kind":"interval","minutes":..,"from":..,"until":..}.
 */
public final class IntervalSchedule implements ReminderSchedule {
    public final int minutes;
    public final LocalTime startTime;
    public final LocalTime endTime;

    public IntervalSchedule(int minutes, LocalTime startTime, LocalTime endTime) {
        this.minutes = minutes;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntervalSchedule)) return false;
        IntervalSchedule o = (IntervalSchedule) other;
        // Times are compared with equals, so LocalTime.of(8, 0) and LocalTime.of(8, 0, 0) are the
        // same time and match.
        return this.minutes == o.minutes && this.startTime.equals(o.startTime) && this.endTime.equals(o.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.minutes, this.startTime, this.endTime);
    }

    @Override
    public String toString() {
        return "Interval(minutes=" + this.minutes + ", start=" + this.startTime + ", end=" + this.endTime + ")";
    }
}
