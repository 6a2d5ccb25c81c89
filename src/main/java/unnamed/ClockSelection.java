/*
 * Maps a dismiss result to what the home screen shows about the clock.
 */
package unnamed;

/**
 * Which clock app the home screen says alarms are dismissed through: OpenedClock (a dismiss
 * handler), OtherClock (only a clock app that can be opened) or NoClock.
 */
public abstract class ClockSelection {
    /** What a dismiss request's result says about the clock: its handler, only the app, or none. */
    public static ClockSelection of(DismissResult result) {
        if (result instanceof DismissHandled) {
            return new OpenedClock(((DismissHandled) result).handler);
        }
        // Every other result maps to NoClock, null included, since instanceof is false for null.
        return result instanceof ClockOpened ? OtherClock.INSTANCE : NoClock.INSTANCE;
    }
}
