/*
 * Stores the milliseconds as a boxed Long in the snapshot state. getMillis unboxes it, so the
 * state must never hold null.
 */
package unnamed;

/**
 * The current time in epoch milliseconds as Compose state: a tick that writes it redraws what read it.
 */
public final class ClockState extends SnapshotState {
    public ClockState(long millis) {
        super(millis);
    }

    public final long getMillis() {
        return (Long) getValue();
    }

    public final void setMillis(long millis) {
        setValue(millis);
    }
}
