// Stand-in for a renamed pointer-input body awaited by StoreCoroutine: runs the target state's handler in the input scope.
package unnamed

class StoreTask(@JvmField val store: Any?, @JvmField val target: Any?, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = SuspendCalls.invokeBlock(target, scope ?: store)
}

/**
 * Compose's awaitEachGesture as the copy names it: runs block (a renamed or Kotlin suspend lambda)
 * in scope again and again while the caller is active; each run waits for its own pointer events.
 */
suspend fun awaitGestures(scope: Any?, block: Any?): Any? {
    while (kotlinx.coroutines.currentCoroutineContext()[kotlinx.coroutines.Job]?.isActive != false) {
        // Unlike awaitEachGesture, nothing waits here for all pointers up between runs.
        SuspendCalls.invokeBlock(block, scope)
        kotlinx.coroutines.yield()
    }
    return Unit
}
