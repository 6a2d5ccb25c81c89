package unnamed;

/** What the panel over the screen shows: a reminder (ReminderPanel) or the watch-window picker (LoadingState). */
public interface UiState {
}
