/*
 * A clock selection that carries the chosen clock app target; two selections are equal when their
 * targets are equal, and the hash follows the target.
 */
package unnamed;

/** Alarms are dismissed through clock's dismiss handler. */
public final class OpenedClock extends ClockSelection {
    public final AppTarget clock;

    public OpenedClock(AppTarget clock) {
        this.clock = clock;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OpenedClock && this.clock.equals(((OpenedClock) other).clock);
    }

    @Override
    public int hashCode() {
        return this.clock.hashCode();
    }
}
