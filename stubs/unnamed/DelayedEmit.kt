// Stand-in for a value tagged with the attempt that produced it (renamed copy of a retrying flow's emission).
package unnamed

data class DelayedEmit(@JvmField val attempt: Int, @JvmField val value: Any?)
