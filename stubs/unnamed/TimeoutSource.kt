// Stand-in for an interaction the renamed alarm-delay step emits (renamed): its timeout ran out after durationMillis.
package unnamed

class TimeoutSource(@JvmField val durationMillis: Long) : Event {
    override fun toString(): String = "TimeoutSource(durationMillis=$durationMillis)"
}
