// Stand-in for the body a renamed cancellable scope runs under its owner's lock (renamed suspend lambda).
package unnamed

import kotlinx.coroutines.withTimeout

/** Runs block with handle; a positive timeoutMillis bounds it. job is the scope's job, kept for the block's owner. */
class CancellableScopeBlock(
    @JvmField val handle: TaskHandle?,
    @JvmField val owner: ScopeOwner,
    @JvmField val block: TaskBlock?,
    @JvmField val timeoutMillis: Long,
    @JvmField val job: kotlinx.coroutines.Job,
    completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val work = block ?: return Unit
        if (timeoutMillis > 0L) withTimeout(timeoutMillis) { work.run(handle) } else work.run(handle)
        return Unit
    }
}
