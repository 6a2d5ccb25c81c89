/*
 * A singleton selection for opening some clock app that has no dismiss handler.
 */
package unnamed;

/** No dismiss handler, but a clock app can be opened for the user to dismiss in. */
public final class OtherClock extends ClockSelection {
    public static final OtherClock INSTANCE = new OtherClock();

    private OtherClock() {
    }
}
