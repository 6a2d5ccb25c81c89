// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (renamed): a state machine frame resumed through invokeSuspend.
package unnamed

/**
 * Written in Kotlin so that Kotlin subclasses see resumeWith as kotlin's own; the loop itself is
 * Continuations.resumeLoop, which works on results in their raw form (a value or a failure).
 */
abstract class ContinuationBase(completion: kotlin.coroutines.Continuation<*>?) :
    TaskContinuation, ContinuationHandle, Completion, ResumeHandle, Resumable {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val completion: kotlin.coroutines.Continuation<Any?>? = completion as kotlin.coroutines.Continuation<Any?>?

    // The interceptor's wrapper of this frame, made once (see Continuations.intercepted).
    @JvmField
    @Transient
    var intercepted: kotlin.coroutines.Continuation<Any?>? = null

    /** Runs the state machine from its label with the result of the call it waited for. */
    abstract fun invokeSuspend(result: Any?): Any?

    open fun getCompletion(): kotlin.coroutines.Continuation<Any?>? = completion

    override val context: CoroutineContext
        get() {
            val done = completion ?: return EmptyContext.INSTANCE
            return Contexts.of(done.context)
        }

    override fun context(): CoroutineContext = context

    /**
     * false for frames that finish a coroutine themselves (a resumeWith of their own); the loop
     * then calls their resumeWith rather than their invokeSuspend.
     */
    open fun resumesInline(): Boolean = true

    override fun resumeWith(result: kotlin.Result<Any?>) {
        Continuations.resumeLoop(this, result.fold({ it }, { Continuations.failure(it) }))
    }

    open fun releaseIntercepted() {
        val wrapper = intercepted
        // Kotlin's ContinuationImpl releases any wrapper but the frame itself and then marks the
        // frame completed; this one skips DispatchedContinuation wrappers, allows a missing
        // interceptor and resets intercepted to the frame.
        if (wrapper != null && wrapper !== this && wrapper !is DispatchedContinuation) {
            context[kotlin.coroutines.ContinuationInterceptor]?.releaseInterceptedContinuation(wrapper)
        }
        intercepted = this
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
