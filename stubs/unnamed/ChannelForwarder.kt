// Stand-in for the captured state of a renamed channel-forwarding loop: the pending counter, the scope, the source channel and the collector.
package unnamed

class ChannelForwarder(
    @JvmField val counter: Any?,
    @JvmField val scope: Any?,
    @JvmField val channel: Any?,
    @JvmField val collector: Any?,
)
