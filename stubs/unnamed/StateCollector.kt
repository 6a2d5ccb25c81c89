// Stand-in for a collector forwarding each state value to a listener (renamed).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(@JvmField val listener: Any?, @JvmField val mode: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (listener as kotlin.Function1<Any?, Any?>).invoke(value)
    }
}
