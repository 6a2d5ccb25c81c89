// Stand-in for kotlinx.coroutines.channels.Channel as the renamed actor uses it: trySend answers with a plain result object.
package unnamed

import kotlinx.coroutines.channels.Channel

class MessageChannel(capacity: Int) : Cancellable {
    @JvmField
    val channel: Channel<Any?> = Channel(capacity)

    constructor() : this(Channel.UNLIMITED)

    /** Unit when sent; ClosedResult(cause) when closed; FailedResult when the buffer is full. */
    fun trySend(element: Any?): Any? {
        val result = channel.trySend(element)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> ClosedResult(result.exceptionOrNull())
            else -> FailedResult(null)
        }
    }

    suspend fun send(element: Any?) = channel.send(element)

    suspend fun receive(): Any? = channel.receive()

    fun close(cause: Throwable?): Boolean = channel.close(cause)

    override fun cancel(cause: java.util.concurrent.CancellationException?) = channel.cancel(cause)
}
