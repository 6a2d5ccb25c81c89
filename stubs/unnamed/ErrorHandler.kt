// Stand-in for kotlinx.coroutines.flow.catch's action (renamed): handles an upstream failure, may emit to the collector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface ErrorHandler : FlowAction {
    /** Returns Unit or the suspension marker; cont is the caller's frame. */
    fun handle(collector: FlowCollector<Any?>?, cause: Throwable, cont: kotlin.coroutines.Continuation<*>): Any?
}
