/*
 * Provides a minimal cold Flow and a repeating body for it. RetryPolicy.collect runs its stored
 * block with the collector, once per collection. RetryConfig is such a block: it emits Unit
 * forever at a fixed period until the collecting coroutine is cancelled.
 */
package unnamed

import java.time.Duration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow whose values come from [block], a suspend lambda run with the collector as its
 * receiver ([kind] 2: kotlinx's flow { } builder).
 */
class RetryPolicy(@JvmField val block: Any?, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Hands the raw continuation to block, so collect returns only when block completes or
        // resumes it; a suspended block keeps the collector suspended.
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            (block as Invokable).invoke(collector, Continuations.adapt(cont))
        }
    }
}

/** The body of a ticking flow: emits Unit at once and then every [period] ([kind] 9). */
class RetryConfig(@JvmField val period: Duration, completion: ContinuationImpl?, @JvmField val kind: Byte) :
    BodyLambda(2, completion) {
    override fun copy(completion: ContinuationImpl?): BodyLambda = RetryConfig(period, completion, kind)

    override suspend fun body(receiver: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val collector = receiver as FlowCollector<Any?>
        while (true) {
            collector.emit(Unit)
            delay(period.toMillis())
        }
    }
}
