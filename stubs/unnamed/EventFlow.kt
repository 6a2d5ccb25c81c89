// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (renamed): a real kotlinx shared flow.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

interface EventFlow : MutableSharedFlow<Any?>, SharedMutableFlow {
    companion object {
        /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
        @JvmStatic
        fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow): EventFlow =
            Shared(MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))
    }

    private class Shared(flow: MutableSharedFlow<Any?>) : EventFlow, MutableSharedFlow<Any?> by flow
}
