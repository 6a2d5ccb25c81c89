/*
 * There are four possible outcomes of a reconcile: watch now, wait for the window, leave an
 * unarmed alarm alone, or nothing ahead. Because the interface is sealed, a when over
 * ReconcileResult can be checked for all four cases.
 */
package unnamed

import java.time.Instant

/**
 * What a reconcile decided about the next alarm; WatchScheduler acts on it and returns it.
 * ArrangementPolicy names the same results SnoozeState and UnchangedWait.
 */
sealed interface ReconcileResult

/**
 * SnoozeState stands for the whole interface, not for one case, so code using that name still has
 * to handle all four.
 */
typealias SnoozeState = ReconcileResult
/**
 * UnchangedWait is WaitUntil, not Unchanged.
 */
typealias UnchangedWait = WaitUntil

/** Inside the watch window of the armed alarm: watch from [startTime] until [alarmAt]. */
data class StartNow(@JvmField val alarmAt: Instant, @JvmField val startTime: Instant) : ReconcileResult

/** Too early: the alarm [sleepUntil] is armed, and the window opens at [alarmAt]. */
data class WaitUntil(@JvmField val sleepUntil: Instant, @JvmField val alarmAt: Instant) : ReconcileResult

/** Inside the window of an alarm that was not armed beforehand (set while awake), so not watched. */
data class Unchanged(@JvmField val alarmAt: Instant) : ReconcileResult

/** No alarm ahead. */
object NoAction : ReconcileResult {
    /** Java-style access that ArrangementPolicy uses. */
    val INSTANCE: NoAction get() = this

    /**
     * This gives a fixed name, just as the data classes print their fields.
     */
    override fun toString(): String = "NoAction"
}
