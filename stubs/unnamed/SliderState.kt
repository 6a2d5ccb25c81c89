// Stand-in for material3's SliderState (renamed): the value in its range, moved by drags through tracker.
package unnamed

class SliderState(initial: Float, @JvmField val start: Float = 0f, @JvmField val end: Float = 1f) {
    @JvmField val valueState = SnapshotState(initial.coerceIn(start, end))
    /** The track length (px) a drag moves along; set by the slider's layout. */
    @JvmField var trackLengthPx: Float = 0f

    val value: Float get() = valueState.value as Float

    /** Drag deltas (px) move the value along the track, kept within the range. */
    @JvmField val tracker = Tracker()

    inner class Tracker {
        fun update(deltaPx: Float) {
            if (trackLengthPx <= 0f) return
            val next = value + deltaPx / trackLengthPx * (end - start)
            valueState.value = next.coerceIn(start, end)
        }
    }
}
