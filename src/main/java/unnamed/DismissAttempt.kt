/*
 * Supports retrying a quiet alarm dismissal. AlarmRequestQueue is a view of a DismissRequest sent
 * to a clock app. DismissAttempt sends that app one more ACTION_DISMISS_ALARM intent and reports
 * whether startActivity accepted it. DismissStamps records each dismissal's time, plus a running
 * count, in SharedPreferences for each SyncPolicy. The rest are small supports: a service locator
 * bound to the application context, mutator priority types and a helper for unreachable branches.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import java.time.Instant
import kotlinx.coroutines.CoroutineScope

/** DismissRetryCoroutine's names: a dismiss target, and the clock app's id (its package). */
typealias AlarmTime = DismissTarget

/**
 * The id is exactly the target's name, which is also what setPackage receives.
 */
val AppTarget.id: String get() = name

/**
 * A dismiss sent to [clock] that is being checked: the alarm, the targets still to try after the
 * first ([candidates]), and whether this is already the second try.
 */
class AlarmRequestQueue(@JvmField val request: DismissRequest, @JvmField val clock: AppTarget) {
    val alarmAt: Instant get() = request.alarmAt

    /**
     * Removes every occurrence of the tried target and keeps the others in order: targets [Next,
     * Time, All] with target Next gives [Time, All].
     */
    val candidates: List<AlarmTime> get() = request.targets.filter { it != request.target }

    val isRetry: Boolean get() = request.secondaryOption

    override fun toString(): String = "AlarmRequestQueue($request, clock=$clock)"
}

/**
 * One more dismiss request with [target] to the clock app, run on the main thread; true when the
 * clock app took it.
 */
class DismissAttempt(
    completion: Any?,
    @JvmField val target: AlarmTime,
    @JvmField val request: AlarmRequestQueue,
    @JvmField val context: Context,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // setPackage confines the intent to the clock app already tried; build has added NEW_TASK,
        // so adding it again changes nothing.
        val intent = DismissIntents.build(target, request.alarmAt)
            .setPackage(request.clock.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A RuntimeException, such as ActivityNotFoundException when the app has no matching
        // activity, is logged and becomes false instead of failing the coroutine.
        try {
            context.startActivity(intent)
        } catch (e: RuntimeException) {
            Log.w("QuietDismiss", "${request.clock.id} didn't take $target", e)
            return false
        }
        return true
    }
}

/** The app's services by context. */
class ServiceLocator private constructor(@JvmField val context: Context) {
    /**
     * Each call returns a new DismissStamps, but all of them read and write the same
     * dismiss_stamps file.
     */
    fun repository(): DismissStamps = DismissStamps(context)

    companion object {
        // Keeping the application context means the locator never holds on to an activity.
        @JvmStatic
        fun from(context: Context): ServiceLocator = ServiceLocator(context.applicationContext)
    }
}

/** When alarms were dismissed, kept per policy in the app's preferences ("dismiss_stamps"). */
class DismissStamps(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("dismiss_stamps", Context.MODE_PRIVATE)

    fun record(update: StampUpdate) {
        // Keys are the policy name plus a suffix: for Up, Up_at holds epoch milliseconds, and
        // Up_count goes from 0 to 1 on the first record.
        val key = update.policy.name
        // apply writes to disk in the background, but a later read of prefs in this process
        // already sees the new values.
        prefs.edit()
            .putLong("${key}_at", update.at.toEpochMilli())
            .putInt("${key}_count", prefs.getInt("${key}_count", 0) + 1)
            .apply()
    }

    /**
     * Null until the policy has been recorded once; because contains is checked first, the 0L
     * default is never returned.
     */
    fun lastAt(policy: SyncPolicy): Instant? =
        if (prefs.contains("${policy.name}_at")) Instant.ofEpochMilli(prefs.getLong("${policy.name}_at", 0L)) else null
}

/** A dismissal at [at]; [kind] is kept as the caller gives it. */
class StampUpdate(@JvmField val at: Instant, @JvmField val policy: SyncPolicy, @JvmField val kind: Int)

/** Which way an alarm was dismissed: Up = quietly, through the clock app. */
enum class SyncPolicy { Up, Down }

object Unreachable {
    /**
     * Always throws; the Nothing return type lets callers use it as an expression in branches that
     * cannot be reached.
     */
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("unreachable")
}

/** Compose's MutatePriority. */
enum class MutatorPriority { Default, UserInput, PreventUserInput }

/** The same priorities for the interrupting lock. */
enum class InterruptPriority { Default, UserInput, PreventUserInput }

/** A holder of a mutator lock: its priority and the job to cancel when it is taken over. */
class PriorityMutator(@JvmField val priority: MutatorPriority, @JvmField val job: kotlinx.coroutines.Job) {
    /**
     * Compares by declaration order, and equal priorities may interrupt: a Default holder can be
     * taken over by another Default, and by UserInput, but UserInput cannot be taken over by
     * Default.
     */
    fun canInterrupt(other: PriorityMutator): Boolean = priority >= other.priority

    fun cancel() {
        // The job ends as cancelled, with a message that says why.
        job.cancel(InterruptedMutationException("Mutation interrupted"))
    }
}

/**
 * Extending CancellationException makes coroutines treat the interruption as normal cancellation
 * rather than as a failure.
 */
class InterruptedMutationException(message: String) : java.util.concurrent.CancellationException(message)
