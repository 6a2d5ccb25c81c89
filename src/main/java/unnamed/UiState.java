package unnamed;

/** What the awake/dismiss panel shows: a reminder (ReminderState) or a loading countdown (LoadingState). */
public interface UiState {
}
