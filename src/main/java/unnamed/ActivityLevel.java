/*
 * Defines three fixed goal presets; from Low to High, the interval, threshold, apps-opened count
 * and movement cooldown all shrink.
 */
package unnamed;

import java.time.Duration;

/**
 * The preset goal levels of the awake signals. A stored screen-time goal (interval) and steps
 * goal (threshold) pick the level whose pair matches, and that level supplies the apps-opened
 * goal (limit) and movement goal (cooldown) while those are unset.
 */
public enum ActivityLevel {
    Low(Duration.ofMinutes(10L), 100, 3, Duration.ofMinutes(3L)),
    /**
     * Example: a stored 5-minute interval with a 50-step threshold matches this level, which then
     * supplies 2 apps and a 2-minute movement goal.
     */
    Medium(Duration.ofMinutes(5L), 50, 2, Duration.ofMinutes(2L)),
    High(Duration.ofMinutes(2L), 20, 1, Duration.ofMinutes(1L));

    public final Duration interval;
    public final int threshold;
    public final Integer limit;
    public final Duration cooldown;

    ActivityLevel(Duration interval, int threshold, int limit, Duration cooldown) {
        this.interval = interval;
        this.threshold = threshold;
        this.limit = limit;
        this.cooldown = cooldown;
    }
}
