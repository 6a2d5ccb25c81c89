/*
 * Home-screen state for an alarm that isn't being watched; it carries only the alarm's time,
 * returned by alarmAt().
 */
package unnamed;

import java.time.Instant;

/** The alarm at alarmAt is not watched: first seen inside the watch window (home_skipped). */
public final class AwakeState extends UpcomingState implements HeaderState {
    public final Instant alarmAt;

    public AwakeState(Instant alarmAt) {
        this.alarmAt = alarmAt;
    }

    @Override
    public Instant alarmAt() {
        return this.alarmAt;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and the hash rest on alarmAt alone, which must be non-null.
        return other instanceof AwakeState && this.alarmAt.equals(((AwakeState) other).alarmAt);
    }

    @Override
    public int hashCode() {
        return this.alarmAt.hashCode();
    }
}
