// Stand-in for kotlinx.coroutines.withContext (renamed): the same as CoroutineBuilders.withContext.
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextSwitch {
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? = CoroutineBuilders.withContext(context, block)
}
