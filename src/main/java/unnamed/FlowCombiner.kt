/*
 * Collects several flows concurrently into one channel, each tagged with its index. Once every
 * flow has emitted at least once, it calls combiner with the latest value from each. Buffered
 * items are drained in batches, and each batch leads to at most one combiner call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowCombiner(
    private val flows: Array<Flow<Any?>>,
    private val combiner: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val locals: FlowCollector<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        val size = flows.size
        // With no flows there is nothing to combine, and combiner is never called.
        if (size == 0) return
        // Sentinel marks a flow that has not emitted yet, and missing counts those flows.
        val values = Array<Any?>(size) { Sentinel }
        val channel = Channel<IndexedValue<Any?>>(size)
        val remaining = AtomicInteger(size)
        for (index in 0..<size) {
            scope.launch(block = CombinedFlow(flows, index, remaining, channel, null))
        }
        // batch number in which each index last received a value
        val seen = ByteArray(size)
        var epoch: Byte = 0
        var missing = size
        while (true) {
            epoch++
            var element = channel.receiveCatching().getOrNull() ?: break
            while (true) {
                val index = element.index
                val previous = values[index]
                values[index] = element.value
                if (previous === Sentinel) missing--
                if (seen[index] == epoch) break
                seen[index] = epoch
                // tryReceive takes only items already buffered, without suspending, and an empty
                // channel ends the batch.
                element = channel.tryReceive().getOrNull() ?: break
            }
            // For example, with 3 flows missing goes from 3 to 0, and only then does combiner run.
            if (missing == 0)
                combiner(locals, values)
        }
    }
}
