/*
 * Result carrying the clock app that was opened; toString shows it as its label and package name.
 */
package unnamed;

/**
 * No dismiss handler took the request, so the clock app itself was opened for the user.
 */
public final class ClockOpened extends DismissResult {
    public final AppTarget clock;

    public ClockOpened(AppTarget clock) {
        this.clock = clock;
    }

    @Override
    public String toString() {
        return "ClockOpened(clock=" + this.clock + ")";
    }
}
