/*
 * Performs one DataSource operation chosen by mode: a snapshot (mode 0 or any unknown mode), a
 * refresh, or a block in a new coroutine scope. The input argument is not read.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class SourceRunner(
    private val mode: Byte,
    private val source: DataSource,
) {
    suspend fun run(input: Any?): Any? = when (mode.toInt()) {
        0 -> source.tasks().snapshot()

        1 -> {
            source.refresh()
            Unit
        }

        2 -> coroutineScope { SuspendCalls.invokeBlock(SuspendInvoker(source, null, 0), this) }

        else -> source.tasks().snapshot()
    }
}
