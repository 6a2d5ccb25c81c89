/*
 * A single shared instance marks the unreadable-alarm status, and the private constructor keeps
 * Instance the only one.
 */
package unnamed;

/** The next alarm could not be read; the screen shows no permission prompts over it. */
public final class ErrorState extends UpcomingState {
    public static final ErrorState Instance = new ErrorState();

    private ErrorState() {
    }
}
