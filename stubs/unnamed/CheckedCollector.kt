// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector (renamed): forwards emissions while the collecting job is active.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CheckedCollector(
    @JvmField val collector: FlowCollector<Any?>?,
    @JvmField val collectContext: kotlin.coroutines.CoroutineContext,
) : BaseContinuation(null), FlowCollector<Any?> {
    @JvmField
    var released = false

    override suspend fun emit(value: Any?) {
        // A released collector, or one whose job has ended, takes no more values.
        check(!released) { "Flow collector was used after its collect returned" }
        // Only job activity is checked here, where SafeCollector also rejects emits from another
        // coroutine context.
        CoroutineChecks.ensureActive(collectContext)
        collector!!.emit(value)
    }

    override fun release() {
        released = true
        super.release()
    }

    override fun invokeSuspend(result: Any?): Any? = result
}
