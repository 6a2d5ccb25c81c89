// Stand-in for kotlinx.coroutines.DelayKt and kotlin.ResultKt helpers (renamed): delay from suspend code or with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineSupport {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Coroutines.throwOnFailure(result)
    }

    /** kotlinx delay with an explicit continuation: Unit, or the suspension marker (cancellable through its job). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delay(millis: Long, continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.delay(millis) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @JvmStatic
    fun delay(duration: java.time.Duration, continuation: Continuation<*>): Any? = delay(duration.toMillis(), continuation)

    /** kotlinx delay from suspend code. */
    @JvmStatic
    @JvmName("delaySuspending")
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
