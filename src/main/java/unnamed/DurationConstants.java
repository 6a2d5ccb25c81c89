/*
 * Holds shared one-minute and ten-second Duration constants, set once in the static initializer;
 * each discarded getClass() call only acts as a non-null check before the assignment.
 */
package unnamed;

import java.time.Duration;

public abstract class DurationConstants {
    public static final Duration ONE_MINUTE;
    public static final Duration TEN_SECONDS;

    static {
        Duration oneMinute = Duration.ofMinutes(1L);
        oneMinute.getClass();
        ONE_MINUTE = oneMinute;
        Duration tenSeconds = Duration.ofSeconds(10L);
        tenSeconds.getClass();
        TEN_SECONDS = tenSeconds;
    }
}
