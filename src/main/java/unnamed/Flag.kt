package unnamed

/** A switch's state as a value, so a flow of it can tell one setting from another Boolean. */
data class Flag(@JvmField val value: Boolean)
