// Stand-in for a MutatorMutex whose holders are always interrupted by a new one (renamed).
package unnamed

import java.util.concurrent.atomic.AtomicReference

class InterruptingMutatorLock {
    @JvmField
    val current = AtomicReference<JobMutator?>(null)

    @JvmField
    val mutex = kotlinx.coroutines.sync.Mutex()
}
