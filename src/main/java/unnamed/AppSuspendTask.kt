/*
 * Adapts a suspend body to the two-argument invoke that the launch code calls; run() is the
 * default body for tasks that don't need the receiver.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Base of the app's launched tasks. CoroutineBuilders.launch calls invoke(receiver, completion) as for a
 * SuspendLambda; the body runs as a Kotlin suspend function on that completion, so it
 * returns COROUTINE_SUSPENDED while suspended and resumes the completion when done.
 */
abstract class AppSuspendTask : Invokable {
    /** The body; receiver is the launching scope (or the flow collector, for a flow body). */
    open suspend fun run(receiver: Any?): Any? = run()

    open suspend fun run(): Any? = Unit

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { run(receiver) }
        // startCoroutineUninterceptedOrReturn runs the body at once on the calling thread, with no
        // dispatcher, up to its first suspension. completion must be a Continuation, or the cast
        // fails.
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
