/*
 * Turns the latest combined values into one snooze state for each emission.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

/**
 * WatchScheduler's combine step over the alarm, the watch window, the armed alarm and the 15 s
 * tick: emits what reconcile() decides for the latest values, now. [arity] is the lambda's (5 with
 * the continuation).
 */
class Backoff(arity: Int, completion: ContinuationImpl?) : SuspendLambda(arity, completion), CombineTransform {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // values[0] may be null when there is no alarm, which gives a null time. values[3], the
        // tick, is not read: it only makes combine run again, so Instant.now() is fresh.
        collector.emit(ArrangementPolicy.computeSnoozeState((values[0] as AlarmInfo?)?.time, values[1] as Duration, Instant.now(), values[2] as Instant?))
    }

    override fun invokeSuspend(result: Any?): Any? = result
}
