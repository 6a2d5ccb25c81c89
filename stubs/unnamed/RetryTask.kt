// Stand-in for the renamed DataStore copy's retry after a failed read (renamed suspend lambda): reads again into value, counting with handler.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class RetryTask(
    @JvmField val value: Ref.ObjectRef<Any?>,
    @JvmField val source: DataSource,
    @JvmField val count: Ref.IntRef,
    @JvmField val handler: suspend (Boolean) -> Int,
    @JvmField val retain: Boolean,
    completion: Any?,
) : suspend () -> Any?, WorkSource {
    override suspend fun invoke(): Any? {
        value.element = source.tasks().snapshot()
        count.element = handler(retain)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(continuation: kotlin.coroutines.Continuation<*>): Any? =
        (this as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}
