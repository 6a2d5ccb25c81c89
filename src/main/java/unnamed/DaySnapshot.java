/*
 * Carries one day's wake signals as durations and counts. It is built from a WakeSnapshot by of,
 * which converts units along the way: screen and music time arrive in milliseconds, movements is
 * read as seconds, and chargerUnplugged fills charging.
 */
package unnamed;

import java.time.Duration;

/**
 * Today's signals as the home screen's goal rows count them (see buildUsageCategories).
 */
public final class DaySnapshot {
    public final Duration screenTime;
    public final int phoneUses;
    public final int steps;
    public final Duration movement;
    public final boolean charging;
    public final Duration musicTime;

    public DaySnapshot(Duration screenTime, int phoneUses, int steps, Duration movement, boolean charging, Duration musicTime) {
        this.screenTime = screenTime;
        this.phoneUses = phoneUses;
        this.steps = steps;
        this.movement = movement;
        this.charging = charging;
        this.musicTime = musicTime;
    }

    /** From the running watch's snapshot: movements are seconds of movement; an unplugged charger counts. */
    public static DaySnapshot of(WakeSnapshot snapshot) {
        // Example: screenOnMillis 90000 gives a screenTime of 90 seconds, movements 120 gives a
        // movement of two minutes, and musicMillis 0 gives a zero Duration.
        return new DaySnapshot(Duration.ofMillis(snapshot.screenOnMillis), snapshot.appsOpened, snapshot.steps,
                Duration.ofSeconds(snapshot.movements), snapshot.chargerUnplugged, Duration.ofMillis(snapshot.musicMillis));
    }
}
