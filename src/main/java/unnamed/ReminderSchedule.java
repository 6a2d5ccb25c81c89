package unnamed;

/**
 * The name the reminder reader uses for a reminder's Schedule.
 */
public interface ReminderSchedule extends Schedule {
}
