/*
 * Describes a retried step: AlarmSpec holds an optional action run before each retry, RetryArgs
 * the attempt and the wait before it, and RetryAction the work itself.
 */
package unnamed

// Names AlarmDelayCoroutine's kind 1 uses: a retry with an optional step before it.

/** What to do before each retry (null: nothing). */
class AlarmSpec(@JvmField val beforeRetry: (() -> Unit)?)

/** Which attempt this is and how long was waited before it. */
class RetryArgs(@JvmField val attempt: Int, @JvmField val delayMillis: Long)

/** The retried work. */
interface RetryAction {
    suspend fun run(args: RetryArgs)
}
