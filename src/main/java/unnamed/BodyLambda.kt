/*
 * Each invoke makes a fresh copy bound to the receiver and the completion, then drives it through
 * invokeSuspend.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A SuspendLambda (invoke(receiver, completion)) whose body is a Kotlin suspend function:
 * the first pass starts [body] with this lambda as its continuation; when the body suspends and
 * later ends, the second pass hands its result on.
 */
abstract class BodyLambda(arity: Int, completion: ContinuationImpl?) : SuspendLambda(arity, completion), Invokable {
    @JvmField
    var receiver: Any? = null

    private var started = false

    /** A fresh copy with the same captured values. */
    abstract fun copy(completion: ContinuationImpl?): BodyLambda

    abstract suspend fun body(receiver: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as ContinuationImpl?, p1) as BodyLambda).invokeSuspend(Unit)

    override fun create(p0: ContinuationImpl?, p1: Any?): ContinuationImpl = copy(p0).also { it.receiver = p1 }

    override fun invokeSuspend(p0: Any?): Any? {
        Coroutines.throwOnFailure(p0)
        // On the second pass the body has already finished. throwOnFailure has rethrown any
        // failure, so p0 is the body's value and goes on to the completion.
        if (started) return p0
        // Set before the body starts, so the resumption after a suspension doesn't start the body
        // a second time.
        started = true
        val run: suspend () -> Any? = { body(receiver) }
        return run.startCoroutineUninterceptedOrReturn(this)
    }
}
