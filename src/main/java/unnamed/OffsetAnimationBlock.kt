/*
 * Invoked as a two-argument function with a scope and a continuation, it starts a suspend loop
 * directly in that continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Writes the elapsed time (ms) since the effect started into [holder] about once a frame, until cancelled. */
class OffsetAnimationBlock(@JvmField val holder: LongHolder, completion: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = {
            val start = System.nanoTime() / 1_000_000L - holder.value
            while (true) {
                holder.value = System.nanoTime() / 1_000_000L - start
                // The loop notices cancellation at delay, which is the only way the loop ends.
                kotlinx.coroutines.delay(16L)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
