/*
 * Runs a CancellableScopeBlock under the owner's mutex, then commits the owner's signal and clears
 * its flags. The first call reads the job from the scope held in input, sets owner.active and
 * hands the block to mutex.mutate. If that call suspends, a later call with resumed set only
 * checks the delivered result. Both paths end by committing, closing the signal with no cause and
 * clearing active and pending. Any failure along the way goes through fail instead.
 */
package unnamed

import java.util.concurrent.CancellationException

class CancellableScopeCoroutine(val owner: ScopeOwner, val handle: TaskHandle?, val block: TaskBlock?, val timeoutMillis: Long, completion: ContinuationImpl?) : SuspendLambda(2, completion), Invokable {
    var resumed = false
    var input: Any? = null

    override fun invoke(a: Any?, mt: Any?): Any? { return (create(mt as ContinuationImpl?, a as Scope?) as CancellableScopeCoroutine).invokeSuspend(Unit) }

    override fun create(completion: ContinuationImpl?, j: Any?): ContinuationImpl {
        val coroutine = CancellableScopeCoroutine(owner, handle, block, timeoutMillis, completion)
        coroutine.input = j
        return coroutine
    }

    override fun invokeSuspend(o: Any?): Any? {
        val k = owner
        val x = k.signal
        // Resets the owner's flags and rethrows; only a cancellation is reported as the cause.
        fun fail(e: Throwable): Nothing {
            k.active = false
            x.close(e as? CancellationException)
            k.pending = false
            throw e
        }
        if (resumed) {
            try {
                Coroutines.throwOnFailure(o)
            } catch (e: Throwable) {
                fail(e)
            }
        } else {
            Coroutines.throwOnFailure(o)
            val wg = JobLookup.jobOf((input as Scope).scopeContext())
            val result = try {
                k.active = true
                val t = k.mutex
                val body = CancellableScopeBlock(handle, k, block, timeoutMillis, wg, null)
                // Set before mutate so that a resumption after suspension takes the first branch
                // and does not start the block a second time.
                resumed = true
                t.mutate(Priority.Default, body, this)
            } catch (e: Throwable) {
                fail(e)
            }
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
        }
        try {
            x.commit()
        } catch (e: Throwable) {
            fail(e)
        }
        k.active = false
        x.close(null)
        k.pending = false
        return Unit
    }
}
