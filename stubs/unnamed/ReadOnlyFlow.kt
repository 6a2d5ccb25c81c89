// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (renamed): a state flow seen without its setters.
package unnamed

import kotlinx.coroutines.flow.StateFlow

class ReadOnlyFlow(private val source: StateFlow<Any?>) : StateFlow<Any?> by source, DataFlow {
    override fun toString(): String = "ReadOnlyFlow($source)"
}
