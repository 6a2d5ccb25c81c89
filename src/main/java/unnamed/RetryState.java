package unnamed;

/** A retry in progress: the countdown (a state flow of Countdown, null when none) the panel shows. */
public final class RetryState {
    public final kotlinx.coroutines.flow.StateFlow countdown;

    public RetryState(kotlinx.coroutines.flow.StateFlow countdown) {
        this.countdown = countdown;
    }
}
