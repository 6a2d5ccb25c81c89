// Stand-in for kotlinx.coroutines.channels.ChannelResult.Closed (renamed): a send to a closed channel; cause is null for a normal close.
package unnamed

class ClosedResult(@JvmField val cause: Throwable?) {
    override fun toString(): String = "Closed($cause)"
}
