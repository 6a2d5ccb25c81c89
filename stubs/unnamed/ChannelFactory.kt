// Stand-in for kotlinx.coroutines.flow.produceIn (renamed): a flow that can be turned into a channel in a scope.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.produceIn

interface ChannelFactory : Flow<Any?> {
    /** A channel receiving this flow's values, collected in a coroutine of scope. */
    fun produceIn(scope: CoroutineScope): ReceiveChannel<Any?> = (this as Flow<Any?>).produceIn(scope)
}
