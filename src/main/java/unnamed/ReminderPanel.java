/*
 * Holds one reminder, fixed at construction, as the UiState value for its overlay panel.
 */
package unnamed;

/** The panel state of a due reminder shown over the screen. */
public final class ReminderPanel implements UiState {
    public final Reminder reminder;

    public ReminderPanel(Reminder reminder) {
        this.reminder = reminder;
    }
}
