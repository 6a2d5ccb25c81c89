/*
 * Holds the home screen's data as an immutable pair with value equality.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The home screen: the next alarm's status, and the goal rows (MetricEntry) of the signals the
 * watch uses, with today's values.
 */
public final class ScheduleState {
    public static final ScheduleState DEFAULT = new ScheduleState(IdleState.INSTANCE, Collections.emptyList());

    public final UpcomingState state;
    public final List items;

    public ScheduleState(UpcomingState state, List items) {
        this.state = state;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        // Compares both fields with equals, so a state rebuilt from equal parts equals the old
        // one; DEFAULT matches any state holding IdleState.INSTANCE and an empty list.
        return other instanceof ScheduleState && this.state.equals(((ScheduleState) other).state) && this.items.equals(((ScheduleState) other).items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.state, this.items);
    }
}
