/*
 * Defines small holders for an animation's targets. TargetValue wraps a float with value equality,
 * TargetHolder keeps two mutable slots that start as null, and Timings gives the wait before a
 * target is emitted.
 */
package unnamed

// Names SetTargetLambda uses: where the animation's target goes, and how long it waits first.

/** A target value of an animation. */
class TargetValue(@JvmField val value: Float) {
    override fun equals(other: Any?): Boolean = other is TargetValue && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "TargetValue($value)"
}

/** An animation's two targets, written once the target has been emitted. */
class TargetHolder {
    @JvmField var primaryTarget: TargetValue? = null
    @JvmField var secondaryTarget: TargetValue? = null
}

object Timings {
    /** The wait before a new target is emitted, in ms. */
    const val startDelay: Long = 100L
}
