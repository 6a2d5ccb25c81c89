// Stand-in for kotlinx.coroutines.sync.Mutex (renamed): lock() suspends until free, unlock(owner) releases.
package unnamed

typealias AsyncLock = kotlinx.coroutines.sync.Mutex

fun AsyncLock(): AsyncLock = kotlinx.coroutines.sync.Mutex(false)
