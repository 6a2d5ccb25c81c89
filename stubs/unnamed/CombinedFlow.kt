// Stand-in for kotlinx.coroutines.flow.combine and its per-flow collector (renamed).
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * As a flow: the latest values of flows combined through combiner (mode 5), or source's values
 * as they are. As a launch block (FlowCombiner): forwards flows[index]'s values to channel as
 * IndexedValues, and closes channel when the last of the flows ends.
 */
class CombinedFlow private constructor(
    @JvmField val flows: Array<out Flow<Any?>>,
    @JvmField val combiner: Any?,
    @JvmField val mode: Byte,
    @JvmField val index: Int,
    @JvmField val remaining: AtomicInteger?,
    @JvmField val channel: Channel<IndexedValue<Any?>>?,
) : DataFlow, suspend (CoroutineScope) -> Unit {
    constructor(flows: Array<out Flow<Any?>>, combiner: Any?, mode: Byte) : this(flows, combiner, mode, -1, null, null)

    constructor(source: Flow<Any?>) : this(arrayOf(source), null, 0, -1, null, null)

    constructor(
        flows: Array<out Flow<Any?>>,
        index: Int,
        remaining: AtomicInteger,
        channel: Channel<IndexedValue<Any?>>,
        completion: Any?,
    ) : this(flows, null, 6, index, remaining, channel)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (combiner == null) {
            flows[0].collect(collector)
            return
        }
        combine(flows.asList()) { values -> applyCombiner(combiner, values) }.collect(collector)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val out = channel!!
        try {
            flows[index].collect { value -> out.send(IndexedValue(index, value)) }
        } finally {
            // The last flow to end closes the channel, which ends the combining loop.
            if (remaining!!.decrementAndGet() == 0) out.close()
        }
    }

    companion object {
        /** Calls a combiner given as the values array and a continuation, or one value per parameter. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun applyCombiner(combiner: Any?, values: Array<Any?>): Any? = when (combiner) {
            is CombineMapper -> combiner.invoke(values)
            else -> suspendCoroutineUninterceptedOrReturn { cont ->
                val c = Continuations.adapt(cont)
                when (combiner) {
                    is kotlin.Function2<*, *, *> -> (combiner as kotlin.Function2<Any?, Any?, Any?>).invoke(values, c)
                    is kotlin.Function3<*, *, *, *> -> (combiner as kotlin.Function3<Any?, Any?, Any?, Any?>).invoke(values[0], values[1], c)
                    is kotlin.Function4<*, *, *, *, *> -> (combiner as kotlin.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(values[0], values[1], values[2], c)
                    is kotlin.Function5<*, *, *, *, *, *> -> (combiner as kotlin.Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(values[0], values[1], values[2], values[3], c)
                    is kotlin.Function6<*, *, *, *, *, *, *> -> (combiner as kotlin.Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(values[0], values[1], values[2], values[3], values[4], c)
                    else -> throw IllegalArgumentException("Not a combine function of ${values.size} values: $combiner")
                }
            }
        }
    }
}
