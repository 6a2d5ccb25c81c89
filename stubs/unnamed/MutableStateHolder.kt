// Stand-in for kotlinx's MutableStateFlow as a state owner exposes it (renamed).
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow starting at [initial]; collecting it never completes. */
open class MutableStateHolder(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    companion object {
        /** Collects [holder] into [collector] until cancelled. */
        suspend fun collect(holder: MutableStateHolder, collector: FlowCollector<Any?>): Nothing {
            holder.collect(collector)
        }
    }
}
