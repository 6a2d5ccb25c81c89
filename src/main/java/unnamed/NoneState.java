/*
 * A singleton upcoming state for an alarm that has no further planned work; it is compared by
 * identity.
 */
package unnamed;

/** An alarm is set, but nothing is planned for it (the watch has nothing left to do). */
public final class NoneState extends UpcomingState {
    public static final NoneState INSTANCE = new NoneState();

    private NoneState() {
    }
}
