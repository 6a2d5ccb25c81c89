/*
 * Holds the mutable state of one watch and the types around it. WakeWatcher fills a WakeState from
 * WakeEvents. snapshot() freezes the state into a WakeSnapshot, which is published to
 * SnapshotPublisher and scored by evaluateWake against WakeSignalSettings. scaled() derives the
 * goals for a sleepier moment. The small holder classes keep the per-watch flags, the last report
 * and when it was sent.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import com.obderel.app.ObderelApp
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Names WakeWatcher uses for types that exist under other names.
typealias AlarmCheck = AlarmStatus
typealias ReportChannel = SendChannel<WakeReport>

/**
 * Everything heard during one watch, folded in by WakeWatcher. Times are elapsedRealtime ms.
 */
class WakeState(@JvmField val ignoredApps: Set<String>) {
    // Start of the screen-on interval still open, or null while the screen is off. snapshot() adds
    // the open part to screenOnMillis.
    @JvmField var screenOnSince: Long? = null
    @JvmField var screenOnMillis: Long = 0L
    @JvmField var lastScreenOff: Long? = null
    @JvmField var unlocked: Boolean = false
    // Counter total where the current counter run began. Together with lastStepCount it gives that
    // run's steps.
    @JvmField var stepBaseline: Long? = null
    @JvmField var lastStepCount: Long? = null
    /** Steps banked from earlier counter runs; the running ones are lastStepCount - stepBaseline. */
    @JvmField var steps: Int = 0
    // Set only by the charger setter.
    @JvmField var chargerAtStart: Boolean? = null
    @JvmField var lastApp: String? = null
    @JvmField var appsOpened: Int = 0
    @JvmField var proximity: Boolean? = null
    @JvmField var smoothedMagnitude: Float? = null
    @JvmField var lastMovementSecond: Long? = null
    @JvmField var movements: Long = 0L
    @JvmField var lastMusicCheck: Long? = null
    @JvmField var musicMillis: Long = 0L
    @JvmField var lastActiveAt: Long? = null

    /** Whether the phone is on the charger; the first value heard is kept to see an unplug. */
    var charger: Boolean? = null
        set(value) {
            // Only the first assignment sets chargerAtStart. If null is assigned first,
            // chargerAtStart stays null and the next non-null value is taken instead.
            if (chargerAtStart == null) chargerAtStart = value
            field = value
        }

    fun markActive(at: Long) {
        val last = lastActiveAt
        // Keeps the latest time, so an event that arrives late never moves it backward: with last
        // 500 and at 300, it stays 500.
        lastActiveAt = if (last == null) at else maxOf(last, at)
    }

    fun snapshot(now: Long): WakeSnapshot {
        val since = screenOnSince
        // An open screen-on interval counts up to now.
        val screen = screenOnMillis + if (since != null) (now - since).coerceAtLeast(0L) else 0L
        val baseline = stepBaseline
        val last = lastStepCount
        // Example: baseline 4000, last 4250 and 30 banked steps give 280. A total below the
        // baseline counts as 0.
        val running = if (baseline != null && last != null) (last - baseline).coerceAtLeast(0L).toInt() else 0
        // chargerUnplugged holds only when the first known state was charging and the current one
        // is not charging. A null proximity counts as not near.
        return WakeSnapshot(
            screenOnMillis = screen,
            screenOn = since != null,
            unlocked = unlocked,
            steps = steps + running,
            movements = movements,
            appsOpened = appsOpened,
            musicMillis = musicMillis,
            chargerUnplugged = chargerAtStart == true && charger == false,
            proximityNear = proximity == true,
            lastActiveAt = lastActiveAt,
        )
    }
}

/** The signals of a watch at one moment; what the home screen shows and evaluateWake scores. */
data class WakeSnapshot(
    @JvmField val screenOnMillis: Long,
    @JvmField val screenOn: Boolean,
    @JvmField val unlocked: Boolean,
    @JvmField val steps: Int,
    @JvmField val movements: Long,
    @JvmField val appsOpened: Int,
    @JvmField val musicMillis: Long,
    @JvmField val chargerUnplugged: Boolean,
    @JvmField val proximityNear: Boolean,
    @JvmField val lastActiveAt: Long?,
)

/** Where the latest snapshot of the running watch is published (null while none runs). */
class SnapshotPublisher {
    private val state = MutableStateFlow<WakeSnapshot?>(null)
    val flow: StateFlow<WakeSnapshot?> get() = state
    val value: WakeSnapshot? get() = state.value

    /**
     * StateFlow compares with equals, so publishing a snapshot equal to the current one does not
     * notify collectors.
     */
    fun publish(snapshot: WakeSnapshot?) {
        state.value = snapshot
    }
}

object WakeSnapshots {
    /**
     * One shared publisher for the whole process, so every reader sees the same latest snapshot.
     */
    @JvmField val latest = SnapshotPublisher()
}

/** What the watch reports to the service: the alarm, the signals so far, and whether awake. */
data class WakeReport(@JvmField val alarmAt: Instant, @JvmField val snapshot: WakeSnapshot, @JvmField val awake: Boolean)

/** One morning the user was found awake: the score, the bar it passed, and each signal's part. */
data class WakeRecord(
    @JvmField val score: Float,
    @JvmField val threshold: Float,
    @JvmField val signals: Map<String, Float>,
    @JvmField val musicCap: Float?,
)

/**
 * An alarm with its context: for a watch also the AudioManager (music) and where reports go
 * (a ReportChannel); the dismissed notice needs neither.
 */
class AlarmContext(
    @JvmField val context: Context,
    @JvmField val alarmAt: Instant,
    @JvmField val audioManager: AudioManager?,
    @JvmField val reporter: ReportChannel?,
) {
    /** The alarm under the name the quiet-dismiss code reads. */
    val time: Instant get() = alarmAt
}

/** Set once the watch has found the user awake, so the prompt goes out once per watch. */
class AwakeFlag {
    @JvmField var triggered: Boolean = false
}

/** The last report sent. */
class LastState {
    @JvmField var report: WakeReport? = null
}

/** When (elapsedRealtime) the last report was sent; far in the past at first so the first goes out. */
class LastSent {
    /**
     * Half of Long.MIN_VALUE, so that now minus at cannot overflow for any elapsedRealtime value,
     * yet is still larger than any interval.
     */
    @JvmField var at: Long = Long.MIN_VALUE / 2
}

// The app as WakeWatcher reaches it.
fun appOf(context: Context): ObderelApp = context.applicationContext as ObderelApp

fun ObderelApp.alarms(): AlarmSource = alarmStore

fun AlarmSource.next(): AlarmInfo? = getNextAlarm()

val AlarmInfo.at: Instant get() = time

val ObderelApp.scope: CoroutineScope get() = applicationScope

fun ObderelApp.history(): WakeHistory = WakeHistory.of(this)

/**
 * How awake the snapshot looks: each enabled signal gives its share of the goal, up to 1, weighted
 * by what was learned. Awake once the score reaches the threshold (1, raised or lowered by [bias]),
 * so one signal that reaches its goal is enough. Music alone can't wake: its part is capped at
 * [MUSIC_CAP], and the charger's is [CHARGER_PART].
 */
fun evaluateWake(snapshot: WakeSnapshot, settings: WakeSignalSettings, bias: Float, weights: SignalWeights = SignalWeights.EVEN): WakeDecision {
    // Insertion order keeps the signals in a fixed order: screen, apps, steps, movement, charger,
    // music.
    val parts = LinkedHashMap<String, Float>()
    fun part(goal: Double, value: Double): Float =
        if (goal <= 0.0) SIGNAL_CAP else (value / goal).toFloat().coerceIn(0.0f, 1.0f) * SIGNAL_CAP
    if (settings.screenTimeEnabled) {
        parts[SIGNAL_SCREEN] = part(settings.screenTimeGoal.toMillis().toDouble(), snapshot.screenOnMillis.toDouble()) * weights.screen
    }
    if (settings.phoneUseEnabled) {
        parts[SIGNAL_APPS] = part(settings.phoneUseGoal.toDouble(), snapshot.appsOpened.toDouble()) * weights.apps
    }
    if (settings.stepsEnabled) {
        parts[SIGNAL_STEPS] = part(settings.stepsGoal.toDouble(), snapshot.steps.toDouble()) * weights.steps
    }
    if (settings.movementEnabled) {
        // One movement is counted per second at most, so movements are seconds of movement.
        parts[SIGNAL_MOVEMENT] = part(settings.movementGoal.seconds.toDouble(), snapshot.movements.toDouble()) * weights.movement
    }
    // The charger adds a fixed part, only when it has been unplugged since the watch began.
    if (settings.chargerEnabled && snapshot.chargerUnplugged) {
        parts[SIGNAL_CHARGER] = CHARGER_PART
    }
    var musicScore: Double? = null
    var musicCap: Float? = null
    if (settings.musicEnabled) {
        // Example: 5 minutes of music gives a raw score of 0.5, and its part is capped at 0.3. The
        // raw score is still passed on in the decision.
        musicScore = snapshot.musicMillis.toDouble() / MUSIC_GOAL.toMillis()
        musicCap = MUSIC_CAP
        parts[SIGNAL_MUSIC] = minOf(musicScore.toFloat(), MUSIC_CAP)
    }
    // The threshold is just bias. Example: steps 0.8 plus charger 0.3 gives 1.1, which is awake at
    // bias 1 but not at bias 1.2.
    val threshold = 1.0f * bias
    return WakeDecision(parts.values.sum(), threshold, parts, musicCap, musicScore)
}

const val SIGNAL_SCREEN = "screen"
const val SIGNAL_APPS = "apps"
const val SIGNAL_STEPS = "steps"
const val SIGNAL_MOVEMENT = "movement"
const val SIGNAL_MUSIC = "music"
const val SIGNAL_CHARGER = "charger"

/** The most one signal adds: its goal reached passes the bar of 1 alone. */
const val SIGNAL_CAP = 1.0f
const val CHARGER_PART = 0.3f
const val MUSIC_CAP = 0.3f
@JvmField val MUSIC_GOAL: Duration = Duration.ofMinutes(10L)

/** The outcome of scoring one snapshot. */
class WakeDecision(
    @JvmField val score: Float,
    @JvmField val threshold: Float,
    @JvmField val signals: Map<String, Float>,
    @JvmField val musicCap: Float?,
    @JvmField val musicScore: Double?,
) {
    fun total(): Float = signals.values.sum()

    // Compares the stored score, not total(); the two match for decisions built by evaluateWake.
    fun isAwake(): Boolean = score >= threshold

    // Music cap and raw music score are left out of this text.
    override fun toString(): String = "WakeDecision(score=$score, threshold=$threshold, signals=$signals)"
}

/** The settings with every goal scaled by [factor] (a later, sleepier moment asks for more). */
fun WakeSignalSettings.scaled(factor: Float): WakeSignalSettings {
    // A time goal never drops below one second, and a count goal never drops below 1. Example: 5
    // minutes at factor 1.5 gives 7.5 minutes, 100 steps at 1.25 gives 125, and factor 0 gives 1 s
    // and 1. The on/off flags are copied unchanged.
    fun d(goal: Duration): Duration = Duration.ofMillis(maxOf(1000L, (goal.toMillis() * factor).toLong()))
    fun n(goal: Int): Int = maxOf(1, Math.round(goal * factor))
    return WakeSignalSettings(
        screenTimeEnabled, d(screenTimeGoal), phoneUseEnabled, n(phoneUseGoal), stepsEnabled, n(stepsGoal),
        movementEnabled, d(movementGoal), musicEnabled, chargerEnabled,
    )
}
