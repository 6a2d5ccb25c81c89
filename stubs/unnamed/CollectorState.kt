// Stand-in for the state of kotlinx's take/takeWhile collectors (renamed): decides, per value, whether collection goes on.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

fun interface CollectorState {
    /** Handles value (emitting it to downstream or not); false stops the collection. */
    suspend fun next(downstream: FlowCollector<Any?>, value: Any?): Boolean
}
