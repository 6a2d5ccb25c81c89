// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector's base (renamed): a frame that can be released after a collect.
package unnamed

abstract class BaseContinuation(completion: kotlin.coroutines.Continuation<*>?) : ContinuationImpl(completion) {
    /** Drops the interceptor's wrapper of this frame. */
    open fun release() {
        releaseIntercepted()
    }
}
