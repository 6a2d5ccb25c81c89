/*
 * Event types the phone's signal sources send to the watch. The data classes compare by value. The
 * two singletons carry no data and override toString to print a bare name. Times taken from
 * elapsedRealtime keep counting through deep sleep and are not moved by wall-clock changes.
 */
package unnamed

/**
 * What the watch hears from the phone while it waits for the alarm. Times ([at]) are
 * SystemClock.elapsedRealtime milliseconds. WakeWatcher folds each one into WakeState.
 */
interface WakeEvent {
    /** The screen came on. */
    data class Start(@JvmField val at: Long) : WakeEvent

    /** The screen went off. */
    data class Screen(@JvmField val at: Long) : WakeEvent

    /** The keyguard was dismissed. */
    data class Unlock(@JvmField val at: Long) : WakeEvent

    /** The step counter's running total since boot. */
    data class Steps(@JvmField val count: Long, @JvmField val at: Long) : WakeEvent

    /** The step counter went away (sensor lost); the steps so far are banked. */
    object StepsReset : WakeEvent {
        /**
         * A plain object's default toString carries a hash suffix, so this keeps logs showing just
         * the event name.
         */
        override fun toString(): String = "StepsReset"
    }

    /** Whether the phone is on the charger. */
    data class Charger(@JvmField val value: Boolean) : WakeEvent

    /** An app came to the foreground. */
    data class AppOpened(@JvmField val packageName: String) : WakeEvent

    /** Whether something is near the screen (a pocket, a pillow). */
    data class Proximity(@JvmField val value: Boolean) : WakeEvent

    /** One accelerometer reading (m/s²) with its sensor timestamp. */
    data class Motion(
        @JvmField val x: Float,
        @JvmField val y: Float,
        @JvmField val z: Float,
        @JvmField val timestampNanos: Long,
        @JvmField val at: Long,
    ) : WakeEvent

    /** A periodic tick: music is checked, and the state is scored again. */
    object MusicTick : WakeEvent {
        /**
         * As with StepsReset, a bare name keeps log lines readable.
         */
        override fun toString(): String = "MusicTick"
    }
}
