// Stand-in for the Compose runtime's withFrameNanos and a frame callback (renamed).
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** A per-frame target: told each frame's time (ns). */
interface FrameTarget {
    fun onFrame(frameTimeNanos: Long)
}

/** kind 1: passes the frame time on to [target]. */
class FrameCallback(@JvmField val target: FrameTarget, @JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        target.onFrame(frameTimeNanos)
    }
}

/** withFrameNanos: suspends until the next display frame and returns [onFrame]'s result for its time. */
suspend fun <R> withFrame(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
    FrameClock().withFrame { frameTime ->
        if (cont.isActive) {
            cont.resume(onFrame(frameTime as Long))
        }
        Unit
    }
}
