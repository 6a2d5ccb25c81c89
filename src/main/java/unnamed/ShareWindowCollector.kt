/*
 * Drives the start and stop of a shared flow from its subscriber count: with any subscriber it
 * emits START, and with none it waits stopTimeout, then emits STOP and waits replayExpiration if
 * that is positive, then emits STOP_AND_RESET_REPLAY_CACHE.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class ShareWindowCollector(
    val owner: WhileSubscribed,
) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {

    override suspend fun invoke(flow: FlowCollector<SharingCommand>, count: Int) {
        val replayExpiration = owner.replayExpiration
        if (count > 0) {
            flow.emit(SharingCommand.START)
            return
        }
        delay(owner.stopTimeout)
        if (replayExpiration > 0L) {
            flow.emit(SharingCommand.STOP)
            delay(replayExpiration)
        }
        flow.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
