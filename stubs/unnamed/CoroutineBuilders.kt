// Stand-in for kotlinx.coroutines' withContext/launch builders (renamed): they take renamed or Kotlin suspend lambdas.
package unnamed

import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    /** kotlinx withContext: runs block (receiver: the new scope) on context, suspending the caller. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.withContext(context) { SuspendCalls.invokeBlock(block, this) }

    /** kotlinx launch: see FlowStates.launch. */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Any?, defaults: Int): Job =
        FlowStates.launch(scope, context, block, defaults)
}
