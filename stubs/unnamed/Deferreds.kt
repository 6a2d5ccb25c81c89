// Stand-in for kotlinx.coroutines.CompletableDeferred() (renamed): a plain job completed with a value.
package unnamed

object Deferreds {
    @JvmStatic
    fun create(): DeferredResult = Job(null)
}
