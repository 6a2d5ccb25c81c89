// Stand-in for kotlinx.coroutines.flow.Flow built from another source (renamed; snapshotFlow's adapter): collects source.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** source is a kotlinx Flow (or a renamed one); mode is kept for the caller's own use. */
class FlowAdapter(@JvmField val source: Any?, @JvmField val mode: Byte) : ValueFlow {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (source as Flow<Any?>).collect(collector)
    }

    @Suppress("UNCHECKED_CAST")
    override fun collect(l: FlowCollector<Any?>?, uo: ContinuationImpl?): Any? =
        (suspend { collect(l!!) }).startCoroutineUninterceptedOrReturn(uo as kotlin.coroutines.Continuation<Unit>)
}
