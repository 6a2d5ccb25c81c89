/*
 * Handles a failure caught from a flow. An IOException makes it send a new
 * MutablePreferences(true) to the collector, and any other throwable is rethrown. invoke builds a
 * new instance for each call, holding that call's collector and cause, and then runs
 * invokeSuspend. started tells the first run, which starts the emit, apart from a resume, which
 * only checks the result.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class IoExceptionCatcher(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(arity, completion), TriFunction {
    var started: Boolean = false
    var collector: ContinuationInvoker? = null
    var failure: Throwable? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(flowCollector: Any?, cause: Any?, completion: Any?): Any? {
        val catcher = IoExceptionCatcher(3, completion as Continuation<Any?>?)
        catcher.collector = flowCollector as ContinuationInvoker?
        catcher.failure = cause as Throwable?
        return catcher.invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val collector = collector
        val failure = failure
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Only I/O failures are replaced by a fresh preferences object; anything else is rethrown.
            if (failure !is IOException) {
                throw failure!!
            }
            val preferences = MutablePreferences(true)
            // Both fields are cleared before the emit, while the locals captured above still hold
            // their values.
            this.collector = null
            this.failure = null
            started = true
            val outcome = suspend { collector!!.invoke(preferences) }
                .startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
            // If the collector suspends, the marker is passed back up, and a later resume
            // re-enters with started set to true.
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
