// Stand-in for kotlinx.coroutines' Job lookup in a context (renamed).
package unnamed

object JobLookup {
    /** The context's job (kotlinx coroutineContext.job); a context without one is an error. */
    @JvmStatic
    fun jobOf(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.Job =
        context[kotlinx.coroutines.Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
}
