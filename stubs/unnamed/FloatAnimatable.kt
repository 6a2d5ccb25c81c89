// Stand-in for Compose animation's Animatable<Float> (renamed); plain: animateTo settles at the target at once.
package unnamed

import kotlin.coroutines.Continuation

/** A float that animations move; snapTo and animateTo take the caller's continuation explicitly. */
open class FloatAnimatable(@JvmField var value: Float) {
    @JvmField
    var targetValue: Float = value

    @JvmField
    var isRunning: Boolean = false

    /** Sets the value (null keeps it); never suspends. */
    fun snapTo(continuation: Continuation<*>?, newValue: Float?): Any? {
        if (newValue != null) {
            value = newValue
            targetValue = newValue
        }
        return Unit
    }

    companion object {
        /** Plain animation: the spec's end state is reached at once (no frames), then it returns Unit. */
        @JvmStatic
        fun animateTo(anims: FloatAnimatable, target: Float?, spec: MotionSpec?, continuation: Continuation<*>?): Any? {
            if (target != null) {
                anims.targetValue = target
                anims.value = target
            }
            anims.isRunning = false
            return Unit
        }
    }
}
