/*
 * A single shared clock selection meaning that no clock app can be used.
 */
package unnamed;

/** No clock app at all. */
public final class NoClock extends ClockSelection {
    public static final NoClock INSTANCE = new NoClock();

    private NoClock() {
    }
}
