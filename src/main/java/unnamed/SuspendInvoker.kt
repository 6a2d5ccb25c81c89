/*
 * A one-argument suspend lambda that, depending on mode, reads through a StoreOwner's reader,
 * updates its lazyStore value, or executes a WorkSource, and returns whatever that call returns.
 * invoke builds a fresh instance for each call with the given completion. If the inner call
 * suspends, the later resume lands in a resumed branch that only rethrows failures and passes the
 * result through.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuspendInvoker(private val input: Any?, completion: ContinuationImpl?, private val mode: Byte) : SuspendLambda(1, completion), UnaryInvokable {
    private var resumed = false

    override fun invoke(a: Any?): Any? {
        val completion = a as ContinuationImpl?
        when (mode) {
            // Each call gets its own instance, so resumed is never shared between invocations.
            0.toByte() -> return SuspendInvoker(input as StoreOwner?, completion, 0.toByte()).invokeSuspend(Unit)
            1.toByte() -> return SuspendInvoker(input as StoreOwner?, completion, 1.toByte()).invokeSuspend(Unit)
            else -> return SuspendInvoker(input as WorkSource?, completion, 2.toByte()).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                if (resumed) {
                    Coroutines.throwOnFailure(o)
                    return o
                }
                Coroutines.throwOnFailure(o)
                val uk = (input as StoreOwner).reader()
                // Set before the call so that a suspending read resumes into the pass-through
                // branch.
                resumed = true
                return uk.read()
            }
            1.toByte() -> {
                if (resumed) {
                    Coroutines.throwOnFailure(o)
                    return o
                }
                Coroutines.throwOnFailure(o)
                val value = (input as StoreOwner).lazyStore.value as Store
                resumed = true
                // The update runs in a new lambda with this as its completion, so its result
                // either returns here directly or arrives later as o.
                return (suspend { value.update(StoreTransform(3, null, 1.toByte())) }).startCoroutineUninterceptedOrReturn(this)
            }
            else -> {
                if (resumed) {
                    Coroutines.throwOnFailure(o)
                    return o
                }
                Coroutines.throwOnFailure(o)
                val ks1 = input as WorkSource
                resumed = true
                // this is passed as the continuation, so a suspended execute resumes this lambda
                // in its resumed branch.
                return ks1.execute(this)
            }
        }
    }
}
