// Stand-in for a mapping flow of the renamed copy (kotlinx map over a DataStore data flow): stored preferences through PreferenceMapper(mode).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Each stored Preferences value is turned into what PreferenceMapper's kind [mode] reads. transform(collector, cont) is the explicit-continuation collect. */
class FlowTransform(@JvmField val source: Any?, @JvmField val mode: Byte) : ValueFlow {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapper = PreferenceMapper(CollectorInvoker(collector), mode)
        (source as Flow<Any?>).collect { mapper.invoke(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun collect(l: FlowCollector<Any?>?, uo: ContinuationImpl?): Any? =
        (suspend { collect(l!!) }).startCoroutineUninterceptedOrReturn(uo as kotlin.coroutines.Continuation<Unit>)

    fun transform(collector: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        collect(collector as FlowCollector<Any?>?, continuation as ContinuationImpl?)
}
