// Stand-in for Compose foundation's detectTapGestures (renamed), for pointerInput blocks written in Java.
package unnamed

object TapGestures {
    /**
     * Loops over the scope's pointer events: a press inside the node followed by a release inside it,
     * not consumed by an inner node, consumes the release and calls onTap(position) (packed float
     * offset, node pixels, as a Long). From Java: detectTaps(scope, onTap, continuation).
     */
    @JvmStatic
    suspend fun detectTaps(scope: PointerInputScope, onTap: Any?): Any? {
        var pressed = false
        while (true) {
            val event = scope.awaitPointerEvent() as PointerEvent
            // Only the first pointer and plain taps count here; Compose's detectTapGestures also
            // offers double-tap, long-press and press callbacks.
            val change = event.changes.firstOrNull() as PointerInputChange? ?: continue
            val size = scope.size
            val x = Offsets.xF(change.position)
            val y = Offsets.yF(change.position)
            val inside = x >= 0 && y >= 0 && x < Offsets.x(size) && y < Offsets.y(size)
            when {
                change.changedToDownIgnoreConsumed() -> pressed = inside
                change.changedToUpIgnoreConsumed() -> {
                    if (pressed && inside && !change.consumed) {
                        change.consume()
                        if (onTap != null) Composer.call(onTap, change.position)
                    }
                    pressed = false
                }
                !inside -> pressed = false
            }
        }
    }
}
