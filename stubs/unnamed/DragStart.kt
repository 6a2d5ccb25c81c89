// Stand-in for the onDragStart callback of a selection-handle drag (renamed): remembers where the drag began.
package unnamed

/** Called with the start position (a PointerOffset or packed Long); kept in [start] for the target. */
class DragStart(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField
    var start: Long = 0L

    override fun invoke(position: Any?): Any? {
        start = when (position) {
            is PointerOffset -> position.packedValue
            is Long -> position
            else -> 0L
        }
        return Unit
    }
}
