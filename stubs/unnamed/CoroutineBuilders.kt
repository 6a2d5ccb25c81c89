// Stand-in for kotlinx.coroutines' withContext/launch builders (renamed): they take renamed or Kotlin suspend lambdas.
package unnamed

import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    /** kotlinx withContext: runs block (receiver: the new scope) on context, suspending the caller. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.withContext(context) { SuspendCalls.invokeBlock(block, this) }

    /**
     * kotlinx launch: starts block (a renamed two-argument suspend lambda) in a new job, child of the
     * scope's job. Bit 1 of defaults drops context (EmptyContext), bit 2 uses the default start; a
     * start of 4 (UNDISPATCHED) runs the body at once up to its first suspension. Other starts dispatch.
     */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Any?, defaults: Int, start: Int): Job {
        val added: CoroutineContext = if ((defaults and 1) != 0 || context == null) EmptyContext.INSTANCE else context
        var parent: CoroutineContext = Contexts.plus(scope.coroutineContext, added)
        if (parent.get(kotlin.coroutines.ContinuationInterceptor.Key) == null) {
            // kotlinx's newCoroutineContext: a context without a dispatcher gets the default one.
            parent = Contexts.plus(parent, BackgroundDispatcher.INSTANCE)
        }
        val job = Job(parent, false)
        job.startBody(block, (defaults and 2) == 0 && start == 4)
        return job
    }

    /** kotlinx launch with the default start. */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Any?, defaults: Int): Job =
        launch(scope, context, block, defaults, 0)
}
