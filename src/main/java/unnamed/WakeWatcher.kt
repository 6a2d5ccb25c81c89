/*
 * Turns a stream of wake events into activity totals, decides whether the user is already awake
 * before an upcoming alarm, and reports the result. Each emit first folds one event into the
 * shared WakeState. For every event except motion, it then takes a snapshot, publishes it, and
 * scores it against the signal settings scaled by sleep pressure and alarm distance. It sends a
 * WakeReport when needed. The AwakeFlag latches the first awake decision, and only that call
 * records history, logs, rechecks the alarm and launches the early-wake prompt, while LastState
 * and LastSent hold the previous report and send time to throttle reports.
 */
package unnamed

import android.media.AudioManager
import android.os.SystemClock
import android.util.Log
import com.obderel.app.ObderelApp
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class WakeWatcher(
    val state: WakeState,
    val alarm: AlarmContext,
    val signalSettings: kotlinx.coroutines.flow.StateFlow<WakeSignalSettings>,
    val sleepModel: SleepModel,
    val awake: AwakeFlag,
    val lastState: LastState,
    val lastSent: LastSent,
) : FlowCollector<WakeEvent> {

    override suspend fun emit(event: WakeEvent) {
        // Both casts throw if the AlarmContext holds other types, and they run before the event is
        // handled, so a mismatched context fails every event.
        val context = alarm.context as ObderelApp
        val alarmAt = alarm.alarmAt as Instant

        when (event) {
            is WakeEvent.Start -> {
                val at = event.at
                // A screen-on interval is opened only if none is open, so a repeated Start keeps
                // the earlier start time.
                if (state.screenOnSince == null) {
                    state.markActive(at)
                    state.screenOnSince = at
                }
            }
            is WakeEvent.Screen -> {
                val at = event.at
                val screenOnAt = state.screenOnSince
                // A Screen event with no open interval changes nothing; otherwise the elapsed
                // time, clamped at zero if it is negative, is added and the interval is closed.
                if (screenOnAt != null) {
                    state.screenOnMillis += (at - screenOnAt).coerceAtLeast(0L)
                    state.screenOnSince = null
                    val lastOff = state.lastScreenOff
                    // Keeps the later of the stored and new off times; for example, a stored 500
                    // and an at of 400 keep 500.
                    state.lastScreenOff = maxOf(lastOff ?: at, at)
                }
            }
            is WakeEvent.Unlock -> {
                val at = event.at
                state.unlocked = true
                state.markActive(at)
            }
            is WakeEvent.Steps -> {
                val count = event.count
                val at = event.at
                val baseline = state.stepBaseline
                // A reading at or above the baseline is normal progress, and activity is marked
                // only when the count rises past the previous reading; for example, with baseline
                // 1000 and last 1200, a new 1250 marks activity but a repeated 1250 does not.
                if (baseline != null && !(count < baseline)) {
                    if (count > (state.lastStepCount ?: baseline)) {
                        state.markActive(at)
                    }
                } else {
                    // First reading or the counter restarted: bank the steps counted since the old baseline.
                    val steps = state.steps
                    val oldBaseline = state.stepBaseline
                    var counted: Int
                    if (oldBaseline != null) {
                        val last = state.lastStepCount
                        if (last != null) {
                            counted = (last - oldBaseline).toInt()
                            if (counted < 0) {
                                counted = 0
                            }
                        } else {
                            counted = 0
                        }
                    } else {
                        counted = 0
                    }
                    // Example: with baseline 1000 and last reading 1500, a new reading of 200
                    // banks 500 steps, then 200 becomes both the baseline and the last reading.
                    state.steps = counted + steps
                    state.stepBaseline = state.lastStepCount
                    state.stepBaseline = count
                }
                state.lastStepCount = count
            }
            // Banks the steps since the baseline in the same way as a restart, then clears both
            // values so the next Steps event is treated as a first reading.
            WakeEvent.StepsReset -> {
                val steps = state.steps
                val baseline = state.stepBaseline
                var counted: Int
                if (baseline != null) {
                    val last = state.lastStepCount
                    if (last != null) {
                        counted = (last - baseline).toInt()
                        if (counted < 0) {
                            counted = 0
                        }
                    } else {
                        counted = 0
                    }
                } else {
                    counted = 0
                }
                state.steps = counted + steps
                state.stepBaseline = null
                state.lastStepCount = null
            }
            is WakeEvent.Charger -> {
                state.charger = event.value
            }
            is WakeEvent.AppOpened -> {
                val packageName = event.packageName
                // Consecutive events for the same package count once. An ignored app still becomes
                // lastApp, so switching from it to another app counts that other app.
                if (packageName != state.lastApp) {
                    state.lastApp = packageName
                    if (!state.ignoredApps.contains(packageName)) {
                        state.appsOpened++
                    }
                }
            }
            is WakeEvent.Proximity -> {
                state.proximity = event.value
            }
            is WakeEvent.Motion -> {
                val x = event.x
                val y = event.y
                val z = event.z
                val timestampNanos = event.timestampNanos
                val at = event.at
                val magnitude = sqrt(z * z + (y * y + x * x))
                // The first reading seeds the average with itself, so its delta is zero and it
                // never counts as movement.
                val smoothed = state.smoothedMagnitude ?: magnitude
                val delta = magnitude - smoothed
                // The average moves 10% toward each reading; for example, an average of 9.8 and a
                // magnitude of 10.6 give a delta of 0.8, which is over the 0.6 limit, and a new
                // average of 9.88.
                state.smoothedMagnitude = 0.1f * delta + smoothed
                if (!(abs(delta) <= 0.6f)) {
                    // Count at most one movement per second of sensor time.
                    val second = timestampNanos / 1000000000L
                    val lastSecond = state.lastMovementSecond
                    if (lastSecond == null || second != lastSecond) {
                        state.lastMovementSecond = second
                        state.movements += 1L
                        state.markActive(at)
                        // Both paths return, so motion events only update state and never reach
                        // the snapshot, scoring or reporting below; their movements show up when
                        // the next non-motion event is handled.
                        return
                    }
                }
                return
            }
            WakeEvent.MusicTick -> {
                val musicActive = (alarm.audioManager as AudioManager).isMusicActive
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val lastCheck = state.lastMusicCheck
                // The check time is updated on every tick, so gaps without music are never counted
                // later.
                state.lastMusicCheck = elapsedRealtime
                if (musicActive && lastCheck != null) {
                    // Each gap is clamped to between 0 and 15000 ms, so a long pause between ticks
                    // adds at most 15 seconds.
                    state.musicMillis += (elapsedRealtime - lastCheck).coerceIn(0L, 15000L)
                }
            }
        }

        val now = SystemClock.elapsedRealtime()
        val snapshot = state.snapshot(now)
        WakeSnapshots.latest.publish(snapshot)
        // The duration is negative once the alarm time has passed, which makes minutes negative
        // and selects the 0.8 scale.
        val duration = Duration.between(Instant.now(), alarmAt)
        val settings = signalSettings.value
        val time = LocalDateTime.now()
        val pressure = sleepModel.pressureAt(time)
        val minutes = duration.seconds / 60.0f
        // The closer the alarm, the lower the scale applied to the settings.
        val factor = if (!(minutes <= 10.0f)) {
            // The pieces meet at 0.8 for 10 minutes, 1.0 for 30 minutes and 1.4 for 120 minutes;
            // for example, 20 minutes gives 0.9 and 75 minutes gives 1.2.
            if (minutes <= 30.0f) {
                (minutes - 10.0f) * 0.19999999f / 20.0f + 0.8f
            } else if (minutes <= 120.0f) {
                (minutes - 30.0f) * 0.39999998f / 90.0f + 1.0f
            } else {
                1.4f
            }
        } else {
            0.8f
        }
        val decision = evaluateWake(snapshot, settings.scaled(pressure * factor), sleepModel.bias)

        // awake.triggered latches, so later awake decisions are not new and the history, log and
        // prompt steps below run at most once per AwakeFlag.
        val awakeNow = !awake.triggered && decision.isAwake()
        if (awakeNow) {
            awake.triggered = true
        }
        val report = WakeReport(alarmAt, snapshot, awake.triggered)
        // Because && binds tighter than ||, a new awake decision is always sent, while other
        // reports are sent only when they differ from the last one and at least 30 seconds have
        // passed since the last send.
        if (awakeNow || report != lastState.report && now - lastSent.at >= 30000L) {
            (alarm.reporter as ReportChannel).send(report)
            lastState.report = report
            lastSent.at = now
        }
        if (!awakeNow) {
            return
        }

        val history = context.history()
        val recordedAt = Instant.now()
        val record = WakeRecord(decision.score, decision.threshold, decision.signals, decision.musicCap)
        // The history update is issued before the alarm is checked, so it happens even when no
        // prompt follows.
        history.update(HistoryEdit(recordedAt, record, 20))

        val musicTipped: Boolean
        if (decision.isAwake()) {
            val total = decision.total()
            val musicScore = decision.musicScore
            val musicShare = if (musicScore != null) {
                minOf(musicScore.toFloat(), decision.musicCap ?: 0.0f)
            } else {
                null
            }
            // This is true when the total minus the music share drops below 0.9999, where the
            // share is capped at musicCap (or 0 without a cap); with no music score, nothing is
            // subtracted.
            musicTipped = total - (musicShare ?: 0.0f) < 0.9999f
        } else {
            musicTipped = false
        }
        Log.i("WakeWatcher", "Awake before the $alarmAt alarm: $snapshot (music tipped it: $musicTipped)")

        val next = appOf(context).alarms().next()
        val nextAt = next?.at
        val checkedAt = Instant.now()
        val before = checkedAt.isBefore(alarmAt)
        // Order matters: a passed alarm takes precedence over a missing next alarm, which takes
        // precedence over a changed one. Only an unchanged alarm that is still in the future gives
        // Ok.
        val check = if (!before) {
            AlarmCheck.AlarmPassed
        } else if (nextAt == null) {
            AlarmCheck.AlarmGone
        } else if (nextAt != alarmAt) {
            AlarmCheck.AlarmChanged
        } else {
            AlarmCheck.Ok
        }
        if (check != AlarmCheck.Ok) {
            Log.i("AwakeNotifier", "Not asking about the alarm at $alarmAt: $check")
            return
        }
        val app = appOf(context)
        // The prompt runs on the application scope rather than in this collector, so emit returns
        // without waiting for it.
        app.scope.launch(block = EarlyWakePrompt(app, alarmAt, context, musicTipped, null))
    }
}
