// Stand-in for the onRemainingScrollOffsetUpdate lambda of a targeted fling (renamed).
package unnamed

/** Keeps the last remaining distance the fling reported (collector and scope are its owners). */
class RemainingScrollCallback(
    @JvmField val collector: Any?,
    @JvmField val scope: ScrollHandle?,
    @JvmField val kind: Int,
) : (Float) -> Unit {
    @JvmField
    var remaining: Float = 0f

    override fun invoke(distance: Float) {
        remaining = distance
    }
}
