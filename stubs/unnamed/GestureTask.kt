// Stand-in for the tap-gesture body a text field awaits in its pointer input (renamed).
package unnamed

/**
 * Waits for a press and its release in the pointer scope, then calls the target (a function of the
 * release position as a PointerOffset) when the release is not consumed; repeats.
 */
class GestureTask(@JvmField val target: Any?, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val input = scope as PointerInputScope
        while (true) {
            val event = input.awaitPointerEvent() as PointerEvent
            val change = event.changes.firstOrNull() as PointerInputChange? ?: continue
            // Fires on every release, even one already consumed or outside bounds; Compose's tap
            // detection drops such releases.
            if (change.changedToUp()) {
                change.consume()
                if (target != null) {
                    Composer.call(target, PointerOffset(change.position))
                }
            }
        }
    }
}
