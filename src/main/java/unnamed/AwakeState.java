package unnamed;

import java.time.Instant;

/** The user was found awake before the alarm at alarmAt (it is being or was dismissed). */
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
        return other instanceof AwakeState && this.alarmAt.equals(((AwakeState) other).alarmAt);
    }

    @Override
    public int hashCode() {
        return this.alarmAt.hashCode();
    }
}
