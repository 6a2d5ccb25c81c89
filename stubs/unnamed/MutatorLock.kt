// Stand-in for androidx.compose.foundation.MutatorMutex (renamed): one mutation at a time; a new one of equal or higher priority cancels the running one.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MutatorLock {
    @JvmField
    val current = AtomicReference<PriorityMutator?>(null)

    @JvmField
    val mutex = kotlinx.coroutines.sync.Mutex()

    /** Installs mutator, cancelling the one it replaces; throws when the running one may not be interrupted. */
    fun replaceCurrent(mutator: PriorityMutator) {
        while (true) {
            val old = current.get()
            if (old != null && !mutator.canInterrupt(old)) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(old, mutator)) {
                old?.cancel()
                return
            }
        }
    }

    /** Runs block (a renamed or Kotlin suspend lambda, receiver given when not null) as the only mutation. */
    suspend fun mutateWith(receiver: Any?, priority: MutatorPriority, block: Any?): Any? = coroutineScope {
        val mutator = PriorityMutator(priority, coroutineContext[kotlinx.coroutines.Job]!!)
        replaceCurrent(mutator)
        mutex.withLock {
            try {
                SuspendCalls.invokeBlock(block, receiver)
            } finally {
                current.compareAndSet(mutator, null)
            }
        }
    }

    /** mutate with an explicit continuation: Unit-less result of block, or the suspension marker. */
    @Suppress("UNCHECKED_CAST")
    fun mutate(priority: MutatorPriority, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { mutateWith(null, priority, block) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}
