/*
 * Emits each value upstream tagged with attempt, then yields to other coroutines.
 */
package unnamed

class DelayedEmitCollector(val upstream: ValueChannel, val attempt: Int) : ContinuationInvoker {
    override suspend fun invoke(value: Any?) {
        upstream.emit(DelayedEmit(attempt, value))
        kotlinx.coroutines.yield()
    }
}
