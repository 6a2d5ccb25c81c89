// Stand-in for kotlinx.coroutines.channels.ReceiveChannel (renamed).
package unnamed

typealias EventChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
