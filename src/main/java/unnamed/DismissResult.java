package unnamed;

/**
 * What asking the clock app to dismiss an alarm did: DismissHandled (a dismiss handler took the
 * request), ClockOpened (only the clock app could be opened) or NoClockFound.
 */
public abstract class DismissResult {
}
