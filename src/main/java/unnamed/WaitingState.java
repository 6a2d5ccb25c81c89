/*
 * Home-screen state for an alarm whose watch has not begun yet. Value equality over both instants
 * lets two identical states compare equal.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/** Watching for the alarm at alarmAt starts at nextCheck. */
public final class WaitingState extends UpcomingState implements HeaderState {
    public final Instant alarmAt;
    public final Instant nextCheck;

    public WaitingState(Instant alarmAt, Instant nextCheck) {
        this.alarmAt = alarmAt;
        this.nextCheck = nextCheck;
    }

    @Override
    public Instant alarmAt() {
        return this.alarmAt;
    }

    @Override
    public boolean equals(Object other) {
        // alarmAt is compared by calling its equals directly, so it must be non-null. nextCheck
        // goes through Objects.equals, so null is allowed there.
        return other instanceof WaitingState && this.alarmAt.equals(((WaitingState) other).alarmAt)
                && Objects.equals(this.nextCheck, ((WaitingState) other).nextCheck);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.alarmAt, this.nextCheck);
    }
}
