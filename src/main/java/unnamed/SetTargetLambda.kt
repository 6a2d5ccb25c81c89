/*
 * Runs a delayed target update: it waits Timings.startDelay, emits target on clampingEvent, then
 * writes target into one of anim's two slots chosen by variant. The label field tracks the resume
 * point: 0 before the delay, 1 after it and 2 after the emit; any other label fails. Both variants
 * run identical steps and differ only in the slot written.
 */
package unnamed

class SetTargetLambda(
    @JvmField val clampingEvent: EventEmitter,
    @JvmField val target: TargetValue,
    @JvmField val anim: TargetHolder,
    completion: Resumable?,
    // 0 stores the target in primaryTarget, anything else in secondaryTarget
    @JvmField val variant: Byte,
) : SuspendLambda(2, completion), SuspendBlock, TwoArgFunction {
    @JvmField
    var label: Byte = 0

    /**
     * Both branches do the same thing: they copy the lambda for the given completion and start it
     * with Unit.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val holder = scope as Scope?
        val continuation = completion as ContinuationImpl?
        return when (variant.toInt()) {
            0 -> (create(continuation, holder) as SetTargetLambda).invokeSuspend(unit)
            else -> (create(continuation, holder) as SetTargetLambda).invokeSuspend(unit)
        }
    }

    /**
     * Any nonzero variant is copied as 1, which still selects secondaryTarget.
     */
    override fun create(completion: ContinuationImpl?, value: Any?): ContinuationImpl {
        return when (variant.toInt()) {
            0 -> SetTargetLambda(clampingEvent, target, anim, completion, 0)
            else -> SetTargetLambda(clampingEvent, target, anim, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val obj: Any = UnitValue.INSTANCE
        val coroutineSuspended = SuspendState.COROUTINE_SUSPENDED
        if (variant.toInt() == 0) {
            val b = this.label.toInt()
            if (b == 0) {
                CoroutineSupport.throwOnFailure(result)
                // The label advances before each suspending call, so resumption continues with the
                // next step instead of repeating this one.
                this.label = 1
                if (CoroutineSupport.delay(Timings.startDelay, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            } else if (b == 1) {
                CoroutineSupport.throwOnFailure(result)
            } else if (b == 2) {
                // Reached when the emit suspended, so the slot is written only after the emit
                // completes.
                CoroutineSupport.throwOnFailure(result)
                this.anim.primaryTarget = this.target
                return obj
            } else {
                Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            this.label = 2
            if (this.clampingEvent.emit(this.target, this) === coroutineSuspended) {
                return coroutineSuspended
            }
            // If the emit completes without suspending, the target is stored right away.
            this.anim.primaryTarget = this.target
            return obj
        }
        val b = this.label.toInt()
        if (b == 0) {
            CoroutineSupport.throwOnFailure(result)
            this.label = 1
            if (CoroutineSupport.delay(Timings.startDelay, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        } else if (b == 1) {
            CoroutineSupport.throwOnFailure(result)
        } else if (b == 2) {
            CoroutineSupport.throwOnFailure(result)
            this.anim.secondaryTarget = this.target
            return obj
        } else {
            Assertions.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        this.label = 2
        if (this.clampingEvent.emit(this.target, this) === coroutineSuspended) {
            return coroutineSuspended
        }
        this.anim.secondaryTarget = this.target
        return obj
    }
}
