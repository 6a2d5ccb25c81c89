// Stand-in for a retry countdown value (renamed): the time left before the next try.
package unnamed;

public final class Countdown {
    public final java.time.Duration remaining;

    public Countdown(java.time.Duration remaining) {
        this.remaining = remaining;
    }
}
