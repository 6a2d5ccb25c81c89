package unnamed;

import java.time.Duration;

// Bounds for the durations set in the settings.
public final class DurationLimits {
    public static final Duration ZERO = Duration.ZERO;
    // The watch window before the alarm.
    public static final Duration MIN = Duration.ofMinutes(5L);
    public static final Duration MAX = Duration.ofMinutes(180L);
    // The stored duration setting, clamped on read.
    public static final Duration minimum = Duration.ofMinutes(1L);
    public static final Duration maximum = Duration.ofMinutes(120L);
    public static final Duration defaultDuration = Duration.ofMinutes(30L);
}
