// Stand-in for the Compose runtime's snapshotFlow (renamed): a flow of a block's value over the states it reads.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [block] recording the states it reads and emits its value when it differs from the last one;
 * then waits until one of those states is written and runs it again.
 */
class SnapshotSource(@JvmField val block: Any?, completion: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previous: Any? = NONE
        while (true) {
            val changed = CompletableDeferred<Unit>()
            var value: Any? = null
            val registration = Snapshots.observeReads({ value = Composer.call(block) }, { changed.complete(Unit) })
            try {
                if (previous === NONE || value != previous) {
                    previous = value
                    collector.emit(value)
                }
                changed.await()
            } finally {
                Snapshots.removeWriteListener(registration)
            }
        }
    }

    private object NONE
}
