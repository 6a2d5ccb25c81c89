// Stand-in for the renamed DataStore copy's read result (renamed): the value read, its hash and the handler's count.
package unnamed

class LoadResult(@JvmField val hash: Int, @JvmField val count: Int, @JvmField val value: Any?)
