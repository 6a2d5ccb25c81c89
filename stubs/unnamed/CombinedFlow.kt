// Stand-in for kotlinx.coroutines.flow.combine and its per-flow collector (renamed).
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * As a flow: FallbackChain, the combine of flows through combiner (mode 4 or 5). As a launch
 * block (FlowCombiner): forwards flows[index]'s values to channel as IndexedValues, and closes
 * channel when the last of the flows ends.
 */
class CombinedFlow private constructor(
    @JvmField val flows: Array<out Flow<Any?>>,
    combiner: Any?,
    mode: Byte,
    @JvmField val index: Int,
    @JvmField val remaining: AtomicInteger?,
    @JvmField val channel: Channel<IndexedValue<Any?>>?,
) : FallbackChain(flows, combiner, mode), DataFlow, suspend (CoroutineScope) -> Unit {
    constructor(flows: Array<out Flow<Any?>>, combiner: Any?, mode: Byte) : this(flows, combiner, mode, -1, null, null)

    constructor(
        flows: Array<out Flow<Any?>>,
        index: Int,
        remaining: AtomicInteger,
        channel: Channel<IndexedValue<Any?>>,
        completion: Any?,
    ) : this(flows, null, 6, index, remaining, channel)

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
        /** Calls a combiner given as the values array, or as two values and a continuation (MergedFlow's). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun applyCombiner(combiner: Any?, values: Array<Any?>): Any? = when (combiner) {
            is CombineMapper -> combiner.invoke(values)
            else -> suspendCoroutineUninterceptedOrReturn { cont ->
                (combiner as kotlin.Function3<Any?, Any?, Any?, Any?>).invoke(values[0], values[1], Continuations.adapt(cont))
            }
        }
    }
}
