/*
 * Measures a watch in elapsed realtime, which wall-clock changes don't move, and turns it into
 * ClockReading values. AlarmEvent ties such a reading to a start instant, and ScheduleKeys names
 * the preferences it is stored under. startedAt is volatile, so a restart made on one thread is
 * seen by readers on others.
 */
package unnamed

import android.os.SystemClock
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import java.time.Duration
import java.time.Instant

/**
 * The watch clock: elapsed time (SystemClock.elapsedRealtime, which counts through deep sleep)
 * since [startedAt], read in whole [interval] ticks up to [limit].
 */
class Clock(
    @JvmField val interval: Duration = Duration.ofSeconds(10L),
    @JvmField val limit: Int = Int.MAX_VALUE,
) {
    @Volatile
    @JvmField
    var startedAt: Long = SystemClock.elapsedRealtime()

    fun restart(now: Long) {
        startedAt = now
    }

    /** The reading at elapsed-realtime [now]; a clock read before its start reads zero. */
    fun at(now: Long): ClockReading {
        // Elapsed time is clamped to zero when now comes before startedAt.
        val duration = Duration.ofMillis((now - startedAt).coerceAtLeast(0L))
        // An interval below one millisecond counts as one, which keeps the division away from
        // zero. Example: an interval of 10 s and 35.5 s elapsed give 3 ticks.
        val ticks = duration.toMillis() / interval.toMillis().coerceAtLeast(1L)
        // Capped at limit before the Int conversion: with limit 3 and 5 ticks, count is 3 and
        // enabled is false.
        val count = minOf(ticks, limit.toLong()).toInt()
        // period is the duration truncated to whole seconds, so 35.5 s reads as 35 s.
        return ClockReading(duration, count, limit, Duration.ofSeconds(duration.seconds), interval, count < limit)
    }
}

/** One reading of a Clock: how long it ran, the ticks counted, and whether it still counts. */
data class ClockReading(
    @JvmField val duration: Duration,
    @JvmField val count: Int,
    @JvmField val limit: Int,
    @JvmField val period: Duration,
    @JvmField val interval: Duration,
    @JvmField val enabled: Boolean,
)

/** A clock reading taken at [start], saved under ScheduleKeys. */
data class AlarmEvent(@JvmField val start: Instant, @JvmField val schedule: ClockReading, @JvmField val repeat: Boolean)

/** Where an AlarmEvent for [time] is sent. */
class AlarmHolder(@JvmField val sink: Any?, @JvmField val time: Any?)

class AlarmFlags(@JvmField val enabled: Boolean)

/** The keys an AlarmEvent is saved under. */
object ScheduleKeys {
    /**
     * These names are the stored identifiers; renaming one makes values saved earlier unreadable
     * under the new key.
     */
    @JvmField val startKey = longPreferencesKey("clock_start")
    @JvmField val durationKey = longPreferencesKey("clock_duration_ms")
    @JvmField val countKey = intPreferencesKey("clock_count")
    @JvmField val limitKey = intPreferencesKey("clock_limit")
    @JvmField val secondsKey = longPreferencesKey("clock_period_s")
    @JvmField val intervalKey = longPreferencesKey("clock_interval_ms")
    @JvmField val enabledKey = booleanPreferencesKey("clock_enabled")
    @JvmField val repeatKey = booleanPreferencesKey("clock_repeat")
}
