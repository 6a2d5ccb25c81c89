// Stand-in for kotlinx.coroutines.withTimeoutOrNull (renamed): null when block does not finish within the time.
package unnamed

object Timeouts {
    @JvmStatic
    suspend fun withTimeoutOrNull(millis: Long, block: Any?): Any? =
        kotlinx.coroutines.withTimeoutOrNull(millis) { SuspendCalls.invokeBlock(block, this) }
}
