/*
 * Holds the settings' duration bounds as shared constants: five to 180 minutes, with a 30-minute
 * default that lies inside them. minimum and maximum refer to the same objects as MIN and MAX.
 */
package unnamed;

import java.time.Duration;

// Bounds for the durations set in the settings.
public final class DurationLimits {
    public static final Duration ZERO = Duration.ZERO;
    // The watch window before the alarm: what is saved is coerced into these, and the picker offers them.
    public static final Duration MIN = Duration.ofMinutes(5L);
    public static final Duration MAX = Duration.ofMinutes(180L);
    // The same bounds under the names the stored window is clamped with when read.
    public static final Duration minimum = MIN;
    public static final Duration maximum = MAX;
    public static final Duration defaultDuration = Duration.ofMinutes(30L);
}
