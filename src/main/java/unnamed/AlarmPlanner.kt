package unnamed

import android.app.Activity
import java.time.Duration
import java.time.Instant

/**
 * Plans what to do about the next alarm: dismissing it through the clock app, and (watch side)
 * when to start watching.
 */
object AlarmPlanner {
    /**
     * Sends the dismiss for [alarm] to the clock app, or opens the clock app when no dismiss
     * handler takes it. See ArrangementPolicy.requestDismiss, which does the work.
     */
    @JvmStatic
    fun launchDismissHandler(activity: Activity, alarm: AlarmInfo?, skipLookup: Boolean, secondaryOption: Boolean): DismissResult =
        ArrangementPolicy.requestDismiss(activity, alarm, skipLookup, secondaryOption)

    /**
     * Whether to watch now, wait, or leave the alarm at [alarmAt] alone, given the watch window
     * [policy] and the armed alarm [sleepingUntil]. The same function as
     * ArrangementPolicy.computeSnoozeState.
     */
    @JvmStatic
    fun computeSnoozeState(alarmAt: Instant?, policy: Duration, now: Instant, sleepingUntil: Instant?): ReconcileResult =
        ArrangementPolicy.computeSnoozeState(alarmAt, policy, now, sleepingUntil)
}
