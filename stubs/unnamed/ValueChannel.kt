// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed): where a flow's values are emitted.
package unnamed

typealias ValueChannel = kotlinx.coroutines.flow.FlowCollector<Any?>
