// Stand-in for kotlinx.coroutines.flow.internal.NULL / UNINITIALIZED (renamed): marks a slot that has no value yet.
package unnamed

object Sentinel
