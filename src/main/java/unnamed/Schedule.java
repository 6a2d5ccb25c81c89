package unnamed;

/**
 * When a reminder fires: a DailySchedule or an IntervalSchedule. ReminderScheduler computes the
 * next fire time from it.
 */
public interface Schedule {
}
