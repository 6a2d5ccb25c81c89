// Stand-in for kotlinx.coroutines.sync.MutexImpl (renamed): a real kotlinx mutex with the owner field the renamed code resets.
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Writing owner leaves the delegated lock untouched, unlike MutexImpl, whose owner field is part
 * of its lock state.
 */
class Mutex private constructor(private val lock: kotlinx.coroutines.sync.Mutex) : kotlinx.coroutines.sync.Mutex by lock {
    constructor() : this(kotlinx.coroutines.sync.Mutex(false))

    /** Who holds the lock, as recorded by the renamed code (cleared with OWNER before unlock). */
    @Volatile
    @JvmField
    var owner: Any? = null

    companion object {
        @JvmField
        val OWNER: AtomicReferenceFieldUpdater<Mutex, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Mutex::class.java, Any::class.java, "owner")
    }
}
