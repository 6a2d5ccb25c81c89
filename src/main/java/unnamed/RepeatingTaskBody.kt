/*
 * Runs worker.execute as the body of a two-argument suspend lambda, passing itself as the
 * continuation. invoke creates a new instance through create and starts its invokeSuspend. started
 * tells the first run, which calls execute, apart from a resume, which only rethrows a failed
 * result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RepeatingTaskBody(val worker: TaskRunner, completion: Continuation<Any?>?, val kind: Byte) :
    SuspendLambdaBase(2, completion), BinaryFunction {

    var started: Boolean = false

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Kind 0 stays 0, every other kind becomes 1, and value is ignored.
        return when (kind.toInt()) {
            0 -> RepeatingTaskBody(worker, completion, 0)
            else -> RepeatingTaskBody(worker, completion, 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>?, scope) as RepeatingTaskBody).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            started = true
            if (worker.execute(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
