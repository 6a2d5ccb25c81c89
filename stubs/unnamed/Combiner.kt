// Stand-in for kotlinx.coroutines.flow.internal.combineInternal (renamed): runs a combine with an explicit continuation.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Combiner {
    /** Collects flows combined through step into collector; returns Unit or the suspension marker. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combine(cont: Continuation<*>?, collector: FlowCollector<Any?>?, step: CombineStep, flows: Array<out Flow<Any?>>): Any? {
        val body: suspend () -> Unit = {
            combineTransform(flows.asList()) { values: Array<Any?> -> step.step(this, values) }.collect(collector!!)
        }
        return body.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)
    }
}
