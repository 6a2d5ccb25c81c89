// Stand-in for the owner of a renamed cancellable scope (renamed): its lock, its signal, and whether a block is running or pending.
package unnamed

import java.util.concurrent.CancellationException

abstract class ScopeOwner {
    @JvmField
    val mutex = MutatorLock()

    @JvmField
    var active = false

    @JvmField
    var pending = false

    abstract val signal: Signal

    /** Told when a block ends: commit after success, then close with the cause (null when normal). */
    interface Signal {
        fun commit()

        fun close(cause: CancellationException?)
    }
}
