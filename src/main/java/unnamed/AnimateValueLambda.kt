/*
 * Runs a two-step suspend block on a float animatable: it snaps the value to targetValue, then
 * animates it to visibilityThresholds as a float using timeAnims. The label field records where
 * execution resumes: 0 before the snap, 1 after it, and 2 after the animation; any other label
 * fails.
 */
package unnamed

class AnimateValueLambda(
    @JvmField val zeroVectorAnims: FloatAnimatable,
    @JvmField val targetValue: Float,
    @JvmField val visibilityThresholds: Int,
    @JvmField val timeAnims: MotionSpec,
    completion: Resumable?,
) : SuspendLambda(2, completion), SuspendBlock, TwoArgFunction {
    @JvmField
    var label: Byte = 0

    /**
     * Builds a fresh copy bound to the given completion and starts it with Unit, so each call runs
     * its own state machine.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val holder = scope as Scope?
        return (create(completion as Resumable?, holder) as AnimateValueLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        return AnimateValueLambda(this.zeroVectorAnims, this.targetValue, this.visibilityThresholds, this.timeAnims, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val b = this.label.toInt()
        val anims = this.zeroVectorAnims
        val obj2 = SuspendState.COROUTINE_SUSPENDED
        if (b == 0) {
            CoroutineSupport.throwOnFailure(result)
            val start: Float? = this.targetValue
            // Set before the call so that a suspended snap resumes at the animation step.
            this.label = 1
            if (anims.snapTo(this, start) === obj2) {
                return obj2
            }
        } else if (b != 1) {
            if (b == 2) {
                CoroutineSupport.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            Assertions.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        } else {
            CoroutineSupport.throwOnFailure(result)
        }
        // The Int is widened to a float, so 3 becomes 3.0f.
        val end: Float? = this.visibilityThresholds.toFloat()
        this.label = 2
        if (FloatAnimatable.animateTo(anims, end, this.timeAnims, this) === obj2) {
            return obj2
        }
        return UnitValue.INSTANCE
    }
}
