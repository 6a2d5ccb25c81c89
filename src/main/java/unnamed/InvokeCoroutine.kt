/*
 * Adapts a two-argument block into a resumable coroutine whose input is set by create and consumed
 * on the first run. invoke casts the argument according to mode and starts a fresh copy. A
 * suspended block later resumes invokeSuspend with resumed already set, so the block is never
 * called twice.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Mode 0 passes a Session to the block and returns that Session marked done. Any other mode passes
 * a Scope and returns Unit once the block finishes.
 */
class InvokeCoroutine(val block: Invokable, completion: ContinuationImpl?, val mode: Byte) : SuspendLambda(2, completion), Invokable {
    var resumed = false
    /**
     * Holds the Session or Scope between create and the first invokeSuspend; mode 0 clears it
     * after reading.
     */
    var pendingInput: Any? = null

    override fun invoke(a: Any?, mt: Any?): Any? {
        when (mode) {
            0.toByte() -> return (create(mt as ContinuationImpl?, a as Session?) as InvokeCoroutine).invokeSuspend(Unit)
            else -> return (create(mt as ContinuationImpl?, a as Scope?) as InvokeCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(completion: ContinuationImpl?, k: Any?): ContinuationImpl {
        when (mode) {
            0.toByte() -> {
                val c = InvokeCoroutine(block, completion, 0.toByte())
                c.pendingInput = k
                return c
            }
            else -> {
                // Every mode other than 0 is mapped to 1 here, and invokeSuspend handles all such
                // modes in the same branch.
                val c = InvokeCoroutine(block, completion, 1.toByte())
                c.pendingInput = k
                return c
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                var result = o
                if (resumed) {
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    val k = pendingInput as Session?
                    pendingInput = null
                    // Set before the call so that a resumption skips straight to handling the
                    // result.
                    resumed = true
                    result = block.invoke(k, this)
                    if (result == suspended) {
                        return suspended
                    }
                }
                // Marks the session returned by the block as done.
                val ot = result as Session
                (ot.state.done as AtomicBoolean).set(true)
                return ot
            }
            else -> {
                if (resumed) {
                    Coroutines.throwOnFailure(o)
                } else {
                    Coroutines.throwOnFailure(o)
                    val k = pendingInput as Scope?
                    resumed = true
                    // The block's own result is discarded in this mode.
                    if (block.invoke(k, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
