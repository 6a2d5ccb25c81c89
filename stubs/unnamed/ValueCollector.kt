// Stand-in for the collectors of kotlinx stateIn / compose collectAsState (renamed).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Mode 0 (scope, source, holder): each value is written to the state holder. Mode 2 (ref, scope,
 * deferred): stateIn's first value makes the state flow kept in ref and completes deferred with a
 * read-only view of it; later values only update it.
 */
class ValueCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val mode: Byte,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (mode.toInt() == 0) {
            (third as MutableState).setValue(value)
            return
        }
        val ref = first as ValueRef
        val state = ref.element
        if (state is MutableStateFlow<*>) {
            (state as MutableStateFlow<Any?>).value = value
        } else {
            val created = MutableStateFlow(value)
            ref.element = created
            (third as DeferredResult).complete(ReadOnlyFlow(created))
        }
    }
}
