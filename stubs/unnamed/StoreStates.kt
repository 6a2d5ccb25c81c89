// Stand-in for DataStore's store states (renamed): data read, final (closed), not read yet, cached and unread.
package unnamed

/** The data read at [version]; [hash] is its hashCode when read, to catch outside changes. */
class DataState(@JvmField val value: Any?, @JvmField val hash: Int, version: Int) : StoreState(version) {
    fun checkHashCode() {
        check((value?.hashCode() ?: 0) == hash) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
    }
}

/** The store was closed with [finalException]; no more reads or writes. */
class FinalState(@JvmField val finalException: Throwable) : StoreState(Int.MAX_VALUE)

/** A state of no known kind. */
object UnknownState : StoreState(-1)

/** A state served from the cache, at [version]. */
open class CachedState(version: Int) : StoreState(version)

/** A cached state that must be read again before use. */
class UnreadState(version: Int) : StoreState(version)
