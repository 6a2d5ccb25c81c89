// Stand-in for kotlinx.coroutines.flow.onStart's action (renamed): a suspend (collector) -> Unit, called as invoke(collector, continuation).
package unnamed

interface StartAction : FlowAction, kotlin.Function2<Any?, Any?, Any?>
