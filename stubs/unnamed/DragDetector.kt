// Stand-in for Compose foundation's detectDragGestures body (renamed).
package unnamed

/**
 * In the pointer scope: a press that moves past the touch slop starts a drag (onStart(start position)),
 * each move then calls onDrag(change, dragAmount as PointerOffset) and is consumed, the release calls
 * onEnd(), a cancel onCancel(). filter decides which pointers may drag.
 */
class DragDetector(
    @JvmField val filter: Any?,
    @JvmField val onStart: Any?,
    @JvmField val onEnd: Any?,
    @JvmField val onCancel: Any?,
    @JvmField val onDrag: Any?,
    completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val input = scope as PointerInputScope
        var down: Long? = null
        var dragging = false
        // onCancel is never called in this stub; Compose calls onDragCancel when a drag is
        // cancelled.
        while (true) {
            val event = input.awaitPointerEvent() as PointerEvent
            val change = event.changes.firstOrNull() as PointerInputChange? ?: continue
            when {
                change.changedToDownIgnoreConsumed() -> {
                    down = if (filter == null || Composer.call(filter, change) != false) change.position else null
                    dragging = false
                }
                change.changedToUpIgnoreConsumed() -> {
                    if (dragging) {
                        change.consume()
                        if (onEnd != null) Composer.call(onEnd)
                    }
                    down = null
                    dragging = false
                }
                change.pressed && down != null -> {
                    val delta = Offsets.minus(change.position, change.previousPosition)
                    if (!dragging) {
                        val moved = Offsets.getDistance(Offsets.minus(change.position, down))
                        // The slop is a fixed 8dp here; Compose takes the touch slop from the view
                        // configuration.
                        if (moved < input.toPx(8f)) continue
                        dragging = true
                        if (onStart != null) Composer.call(onStart, PointerOffset(down))
                    }
                    change.consume()
                    if (onDrag != null) Composer.call(onDrag, change, PointerOffset(delta))
                }
            }
        }
    }
}
