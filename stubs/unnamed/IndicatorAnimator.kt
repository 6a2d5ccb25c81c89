// Stand-in for Compose material's StateLayer / ripple animator (renamed): follows interaction events.
package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Takes the queued interaction events one by one and animates the indication toward each (plain: it
 * settles on the event at once: [current] and [alpha]). The running job is kept in [job].
 */
class IndicatorAnimator(@JvmField val density: Density, @JvmField val target: Any?) {
    @JvmField
    var job: Any? = null

    @JvmField
    val events = Events()

    @JvmField
    var current: IndicatorEvent? = null

    @JvmField
    var alpha: Float = 0f

    fun animate(target: Any?, event: IndicatorEvent, speedScale: Float, volume: Float) {
        current = event
        alpha = if (event.active) 1f else 0f
    }

    class Events {
        private val queue = ArrayDeque<Any?>()

        fun send(event: Any?) {
            queue.addLast(event)
        }

        /** The next queued event; with none queued the collecting loop ends (it is cancelled). */
        fun receive(): Any? {
            // A kotlinx Channel's receive would suspend until an event is sent; here an empty
            // queue throws at once instead.
            if (queue.isEmpty()) {
                throw CancellationException("No indication events queued")
            }
            return queue.removeFirst()
        }
    }
}
