// Stand-in for the interaction that ends a TimeoutSource (renamed, like a press's Release): it names the source it ends.
package unnamed

class TimeoutWrapper(@JvmField val source: TimeoutSource) : Event {
    override fun toString(): String = "TimeoutWrapper(source=$source)"
}
