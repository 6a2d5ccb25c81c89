/*
 * Learns a sleep model from the stored mornings and exposes it to the learning card. WakeHistory
 * keeps the mornings both in preferences and in a StateFlow. SleepModel.learn turns that list into
 * usual waking times, a drift ratio, per-signal weights and a bias, and pressureAt then scales
 * goals by how far a time is from the usual waking time. LearningState.flow combines the learn
 * setting with the history, so every added or cleared morning yields a freshly learned model.
 */
package unnamed

import android.content.Context
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/** How much each signal is trusted, 1 = as much as the others. */
class SignalWeights(
    @JvmField val screen: Float,
    @JvmField val apps: Float,
    @JvmField val steps: Float,
    @JvmField val movement: Float,
) {
    override fun equals(other: Any?): Boolean = other is SignalWeights && other.screen == screen &&
        other.apps == apps && other.steps == steps && other.movement == movement

    override fun hashCode(): Int = ((screen.hashCode() * 31 + apps.hashCode()) * 31 + steps.hashCode()) * 31 + movement.hashCode()

    override fun toString(): String = "SignalWeights(screen=$screen, apps=$apps, steps=$steps, movement=$movement)"

    companion object {
        @JvmField val EVEN = SignalWeights(1.0f, 1.0f, 1.0f, 1.0f)
    }
}

/**
 * What was learned from the mornings the user was found awake: how many, when on weekdays and
 * weekends, whether mornings drift later ([ratio] > 1) or sooner, which signal showed most, and
 * [bias], which raises the bar when the user was found awake with much to spare.
 */
class SleepModel(
    @JvmField val count: Int,
    @JvmField val ratio: Float,
    @JvmField val weekdayTime: LocalTime?,
    @JvmField val weekendTime: LocalTime?,
    @JvmField val signals: SignalWeights,
    @JvmField val bias: Float,
) {
    /**
     * Sleep pressure at [time]: above 1 well before the usual waking time (the goals grow), below
     * 1 after it. Without a usual time it is 1.
     */
    fun pressureAt(time: LocalDateTime): Float {
        // The weekend choice follows the day of time itself, so Friday 23:00 is measured against
        // the weekday time.
        val usual = (if (isWeekend(time.dayOfWeek)) weekendTime else weekdayTime) ?: return 1.0f
        var minutesBefore = (usual.toSecondOfDay() - time.toLocalTime().toSecondOfDay()) / 60.0f
        // Times more than 12 h away belong to the other side of midnight.
        if (minutesBefore > 720.0f) minutesBefore -= 1440.0f
        if (minutesBefore < -720.0f) minutesBefore += 1440.0f
        // The result is 1 + minutesBefore / 240, kept in 0.8..1.3. Usual 7:00 and time 6:00 give
        // 60 minutes, so 1.25; 8:00 gives 0.75, which is raised to 0.8. The bounds are reached 72
        // minutes before and 48 minutes after the usual time.
        return (1.0f + minutesBefore / 240.0f).coerceIn(0.8f, 1.3f)
    }

    override fun equals(other: Any?): Boolean = other is SleepModel && other.count == count && other.ratio == ratio &&
        other.weekdayTime == weekdayTime && other.weekendTime == weekendTime && other.signals == signals && other.bias == bias

    /**
     * Only count and ratio feed the hash; models that are equal under equals always share both, so
     * the contract holds.
     */
    override fun hashCode(): Int = count * 31 + ratio.hashCode()

    override fun toString(): String =
        "SleepModel(count=$count, ratio=$ratio, weekday=$weekdayTime, weekend=$weekendTime, signals=$signals, bias=$bias)"

    companion object {
        /** Nothing learned. */
        @JvmField val DEFAULT = SleepModel(0, 1.0f, null, null, SignalWeights.EVEN, 1.0f)

        fun isWeekend(day: DayOfWeek): Boolean = day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY

        /** Learns from [entries], oldest first. */
        @JvmStatic
        fun learn(entries: List<HistoryEdit>, zone: ZoneId): SleepModel {
            // With no mornings the result is DEFAULT: no usual times, ratio 1, even weights and
            // bias 1.
            if (entries.isEmpty()) return DEFAULT
            val times = entries.map { LocalDateTime.ofInstant(it.at, zone) }
            fun usual(weekend: Boolean): LocalTime? {
                // Takes the median of the matching mornings' times of day; with an even count it
                // takes the later of the two middle ones, so 6:30 and 7:00 give 7:00.
                val seconds = times.filter { isWeekend(it.dayOfWeek) == weekend }.map { it.toLocalTime().toSecondOfDay() }.sorted()
                // With no morning on that kind of day, its usual time stays null, and pressureAt
                // then returns 1 on such days.
                if (seconds.isEmpty()) return null
                return LocalTime.ofSecondOfDay(seconds[seconds.size / 2].toLong()).withNano(0)
            }
            // Later half against earlier half of the waking times (seconds after 3:00, so that
            // mornings compare as one day).
            var ratio = 1.0f
            if (times.size >= 2) {
                // Shifting by 3:00 wraps times before 3:00 to the end of the day, so 2:00 counts
                // as 23 h. Example: mornings 6:00, 7:00, 8:00 give 3 h, 4 h, 5 h; half is 1, early
                // 3 h, late 4.5 h, so the ratio is 1.5.
                val shifted = times.map { ((it.toLocalTime().toSecondOfDay() - 3 * 3600 + 86400) % 86400).toFloat() }
                val half = shifted.size / 2
                val early = shifted.subList(0, half).average().toFloat()
                val late = shifted.subList(half, shifted.size).average().toFloat()
                // early is 0 only when every earlier-half morning is exactly 3:00; the ratio then
                // stays 1.
                if (early > 0.0f) ratio = late / early
            }
            // A signal is trusted above 1 when it gave more of the score than the average signal.
            val kinds = listOf(SIGNAL_SCREEN, SIGNAL_APPS, SIGNAL_STEPS, SIGNAL_MOVEMENT)
            // A morning lacking a signal counts it as 0, so a rarely seen signal gets a low mean.
            val means = kinds.map { kind -> entries.map { it.record.signals[kind] ?: 0.0f }.average().toFloat() }
            val overall = means.average().toFloat()
            // Example: means 2, 1, 1, 0 give overall 1 and weights 1.25 (clamped from 2), 1, 1 and
            // 0.8 (raised from 0). If all means are 0, every weight stays 1.
            val weights = means.map { if (overall > 0.0f) (it / overall).coerceIn(0.8f, 1.25f) else 1.0f }
            // Found awake far above the bar on average: ask for a little more next time (half the
            // average margin, at most 10 %).
            val margin = entries.map { if (it.record.threshold > 0.0f) it.record.score / it.record.threshold else 1.0f }.average().toFloat()
            // Example: margin 1.1 gives 1.05; margin 1.3 gives 1.15, capped at 1.1; any margin of
            // 1 or below gives 1, so the bar is never lowered.
            val bias = (1.0f + (margin - 1.0f) * 0.5f).coerceIn(1.0f, 1.1f)
            return SleepModel(entries.size, ratio, usual(false), usual(true),
                SignalWeights(weights[0], weights[1], weights[2], weights[3]), bias)
        }
    }
}

/** The learning card's state: whether learning is on (also its switch's checked), and what was learned. */
class LearningState(@JvmField val enabled: Boolean, @JvmField val progress: SleepModel) : SwitchState(enabled) {
    override fun equals(other: Any?): Boolean = other is LearningState && other.enabled == enabled && other.progress == progress

    override fun hashCode(): Int = (if (enabled) 1 else 0) * 31 + progress.hashCode()

    override fun toString(): String = "LearningState(enabled=$enabled, progress=$progress)"

    companion object {
        /** Learning on/off from the settings, with what was learned from the history. */
        @JvmStatic
        fun flow(context: Context): Flow<LearningState> {
            val history = WakeHistory.of(context)
            // learn may be null before it is saved, and learning then counts as on. The model is
            // relearned on each emission, in the system zone at that moment.
            return combine(Dispatchers(context).learn, history.entries) { learn, entries ->
                LearningState(learn as Boolean? ?: true, SleepModel.learn(entries, ZoneId.systemDefault()))
            }
        }
    }
}

/** One morning in the history: when the user was found awake, and how. [limit] = entries kept. */
class HistoryEdit(@JvmField val at: Instant, @JvmField val record: WakeRecord, @JvmField val limit: Int)

/** The mornings learned from, newest last, kept in the app's preferences ("wake_history"). */
class WakeHistory private constructor(context: Context) {
    /**
     * prefs must stay declared before state, since state's initial value reads from it.
     */
    private val prefs = context.applicationContext.getSharedPreferences("wake_history", Context.MODE_PRIVATE)
    private val state = MutableStateFlow(read())

    val entries: StateFlow<List<HistoryEdit>> get() = state

    /** Adds [edit] and drops the oldest beyond its limit. */
    @Synchronized
    fun update(edit: HistoryEdit) {
        // The new edit's limit bounds the whole list: 30 stored plus one with limit 30 drops the
        // oldest, and a limit of 0 or below empties the history.
        val next = (state.value + edit).takeLast(maxOf(edit.limit, 0))
        write(next)
    }

    /** Forgets what was learned. */
    @Synchronized
    fun clear() {
        write(emptyList())
    }

    /** What was learned so far. */
    fun model(): SleepModel = SleepModel.learn(state.value, ZoneId.systemDefault())

    private fun write(list: List<HistoryEdit>) {
        // apply() writes to disk in the background while state changes at once, so collectors see
        // the new list before the write has finished.
        prefs.edit().putString(KEY, list.joinToString("\n") { encode(it) }).apply()
        state.value = list
    }

    private fun read(): List<HistoryEdit> =
        (prefs.getString(KEY, null) ?: "").split('\n').filter { it.isNotBlank() }.mapNotNull { decode(it) }

    companion object {
        private const val KEY = "records"
        private var instance: WakeHistory? = null

        @JvmStatic
        @Synchronized
        fun of(context: Context): WakeHistory {
            val app = context.applicationContext
            val current = instance
            // There is one instance per application context; a different application context gets
            // a new instance that replaces the kept one.
            if (current != null && current.owner === app) return current
            return WakeHistory(app).also { it.owner = app; instance = it }
        }

        // One line per morning: epochMs;score;threshold;musicCap;name=part,name=part
        private fun encode(e: HistoryEdit): String =
            "${e.at.toEpochMilli()};${e.record.score};${e.record.threshold};${e.record.musicCap ?: ""};" +
                e.record.signals.entries.joinToString(",") { "${it.key}=${it.value}" }

        private fun decode(line: String): HistoryEdit? {
            val parts = line.split(';')
            if (parts.size < 5) return null
            val signals = LinkedHashMap<String, Float>()
            for (pair in parts[4].split(',')) {
                val kv = pair.split('=')
                if (kv.size == 2) kv[1].toFloatOrNull()?.let { signals[kv[0]] = it }
            }
            // A bad timestamp drops the line, while a bad score reads as 0 and a bad threshold as
            // 1.
            val at = parts[0].toLongOrNull() ?: return null
            val record = WakeRecord(parts[1].toFloatOrNull() ?: 0.0f, parts[2].toFloatOrNull() ?: 1.0f, signals, parts[3].toFloatOrNull())
            // Read-back entries carry limit 0; only the limit of the edit passed to update trims
            // the list.
            return HistoryEdit(Instant.ofEpochMilli(at), record, 0)
        }
    }

    private var owner: Context? = null
}
