// Stand-in for the settings view model's window state (renamed): the current watch window.
package unnamed;

public final class Countdown {
    public final java.time.Duration remaining;

    public Countdown(java.time.Duration remaining) {
        this.remaining = remaining;
    }
}
