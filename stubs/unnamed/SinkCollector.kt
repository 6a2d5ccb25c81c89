// Stand-in for a flow collector passing each value to a ValueSink (renamed), while its scope is active.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class SinkCollector(@JvmField val sink: ValueSink, @JvmField val scope: CoroutineScope, @JvmField val mode: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.ensureActive()
        sink.accept(value)
    }
}
