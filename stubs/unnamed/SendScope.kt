// Stand-in for kotlinx.coroutines.channels.ProducerScope (renamed).
package unnamed

typealias SendScope = kotlinx.coroutines.channels.ProducerScope<Any?>
