/*
 * Home-screen state while the watch for an alarm runs, carrying the user's "Not yet" answer, the
 * awake verdict and the next check time. Value equality over all four fields lets repeated
 * identical states compare equal.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * The watch for the alarm at alarmAt runs. awake: the signals say the user is up; notYet: the user
 * answered "Not yet". nextCheck is when the signals are looked at next.
 */
public final class WatchingState extends UpcomingState implements HeaderState {
    public final Instant alarmAt;
    public final boolean notYet;
    public final boolean awake;
    public final Instant nextCheck;

    public WatchingState(Instant alarmAt, boolean notYet, boolean awake, Instant nextCheck) {
        this.alarmAt = alarmAt;
        this.notYet = notYet;
        this.awake = awake;
        this.nextCheck = nextCheck;
    }

    @Override
    public Instant alarmAt() {
        return this.alarmAt;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WatchingState)) return false;
        WatchingState o = (WatchingState) other;
        // alarmAt must be non-null because its equals is called directly; nextCheck may be null.
        return this.alarmAt.equals(o.alarmAt) && this.notYet == o.notYet && this.awake == o.awake && Objects.equals(this.nextCheck, o.nextCheck);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.alarmAt, this.notYet, this.awake, this.nextCheck);
    }
}
