// Stand-in for kotlinx.coroutines.channels.ClosedSendChannelException (renamed).
package unnamed

typealias ClosedChannelError = kotlinx.coroutines.channels.ClosedSendChannelException
