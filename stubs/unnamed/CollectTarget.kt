// Stand-in for kotlinx.coroutines.flow.Flow as the renamed operators call it (renamed): collect with an explicit continuation.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A real kotlinx Flow. The renamed form collect(collector, continuation) returns Unit or the
 * suspension marker; a kotlinx collect goes through it. Resuming frames pass a null collector.
 */
interface CollectTarget : Flow<Any?> {
    fun collect(l: FlowCollector<Any?>?, uo: ContinuationImpl?): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> collect(collector, Continuations.adapt(cont)) }
    }
}
