// Stand-in for kotlinx.coroutines' suspend helpers and scope builders (renamed); other layers add their helpers here.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.currentCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object SuspendCalls {
    /** Throws the failure a resumed result carries (kotlin Result form). */
    @JvmStatic
    fun yieldOn(result: Any?) {
        Coroutines.throwOnFailure(result)
    }

    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    @JvmStatic
    suspend fun first(flow: Flow<*>): Any? = flow.first()

    @JvmStatic
    suspend fun awaitCancellation(): Nothing = kotlinx.coroutines.awaitCancellation()

    /**
     * Runs block, a renamed suspend lambda or a Kotlin one, with receiver; two-argument lambdas get
     * the receiver, one-argument ones only the continuation. The renamed lambdas are handed a
     * renamed frame standing for the caller.
     */
    @JvmStatic
    suspend fun invokeBlock(block: Any?, receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        val completion = Continuations.adapt(cont)
        if (block is kotlin.Function2<*, *, *>) Continuations.invoke2(block, receiver, completion)
        else Continuations.invoke1(block, completion)
    }

    /**
     * withFrameNanos: waits for the next frame and gives block (a one-argument function) the frame
     * time. On a Looper thread the Choreographer's frame is used, elsewhere the next 16 ms tick.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun suspendWith(block: Any?): Any? {
        // Compose's withFrameNanos takes the frame from the MonotonicFrameClock in the coroutine
        // context, but this stub ignores the context and chooses by whether the thread has a
        // Looper.
        val frameNanos: Long = if (android.os.Looper.myLooper() != null) {
            kotlinx.coroutines.suspendCancellableCoroutine { cont ->
                android.view.Choreographer.getInstance().postFrameCallback { nanos -> cont.resumeWith(kotlin.Result.success(nanos)) }
            }
        } else {
            kotlinx.coroutines.delay(16L)
            System.nanoTime()
        }
        return (block as kotlin.Function1<Any?, Any?>).invoke(frameNanos)
    }

    /** DataStore.data: the store's flow of stored values. */
    @JvmStatic
    fun dataOf(store: Any?): Flow<Any?> = (store as androidx.datastore.core.DataStore<*>).data

    /** A scope on exactly [context] (kotlinx CoroutineScope(context)). */
    @JvmStatic
    fun coroutineScope(context: kotlin.coroutines.CoroutineContext): Scope = Flows.createScope(context)

    @JvmStatic
    fun createScope(context: kotlin.coroutines.CoroutineContext): Scope = Flows.createScope(context)

    /** kotlinx's catchImpl: the upstream's own failure (null when it completed); the collector's failures propagate. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun catchErrors(upstream: Flow<*>, collector: FlowCollector<*>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            (upstream as Flow<Any?>).collect { value ->
                try {
                    (collector as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            if (e === fromDownstream || e is kotlinx.coroutines.CancellationException && !currentCoroutineContext().isActiveContext()) throw e
            // If the collector already failed and a different exception arrives here, this stub
            // returns it as the upstream's failure, while kotlinx's catchImpl rethrows one of the
            // two with the other added as suppressed.
            return e
        }
        return null
    }

    private fun kotlin.coroutines.CoroutineContext.isActiveContext(): Boolean = CoroutineChecks.isActive(this)

    // Material3 pieces the screens call under this name, drawn by Components.

    @JvmStatic
    fun segmentedTabs(options: List<*>, selected: Int, onSelect: Any?, modifier: Any?, composer: Composer, changed: Int) =
        Components.tabs(composer, options, selected, onSelect)

    @JvmStatic
    fun section(changed: Int, defaults: Int, content: Any?, composer: Composer, modifier: Any?) =
        Components.column(composer, Components.mod(modifier), Arrangements.TOP, LayoutKeys.START) {
            Components.content(content, ScopeInstance.INSTANCE, composer, 6)
        }

    @JvmStatic
    fun sectionTitle(title: String, modifier: Any?, composer: Composer, changed: Int) =
        Components.text(composer, title, Components.mod(modifier), Components.palette(composer).textMid, 14f, true, 1)

    @JvmStatic
    fun button(label: String, onClick: Any?, modifier: Any?, composer: Composer, changed: Int, defaults: Int) =
        Components.button(composer, label, onClick, Components.mod(modifier), 0)

    @JvmStatic
    fun textButton(label: String, onClick: Any?, modifier: Any?, composer: Composer, changed: Int, defaults: Int) =
        Components.button(composer, label, onClick, Components.mod(modifier), 1)

    @JvmStatic
    fun dangerButton(label: String, onClick: Any?, style: Any?, composer: Composer, changed: Int, defaults: Int) =
        Components.button(composer, label, onClick, Components.mod(null), 3)

    /** LaunchedEffect inside a group keyed by flags: runs block while the group stays composed. */
    @JvmStatic
    fun launch(flags: Int, tail: Int, block: Any?, composer: Any?, context: Any?) {
        val c = composer as Composer
        c.startGroup(flags)
        Composer.launchedEffect(block, c, flags)
        c.endGroup(false)
    }

    // UI helpers of ObderelUtilsKt/AnimatedContentHost.
    @JvmStatic
    fun collectAsState(flow: Any?, composer: Composer): SnapshotState = StateCollection.collect(flow, composer)

    /** CompositionLocalProvider(values) { content() }. */
    @JvmStatic
    fun provide(values: Array<Any?>, content: Any?, composer: Composer, changed: Int) {
        composer.startProviders(values)
        Composer.call(content, composer, changed)
        composer.endProviders()
    }

    /** The owner (host view) of the node's layout node. */
    @JvmStatic
    fun requireOwner(node: ModifierNode): Any? = node.layoutNode?.owner

    @JvmStatic
    fun requireTarget(node: TargetNode): TargetNode = node

    /** Pushes the first chain node of each child layout node, last child on top. */
    @JvmStatic
    fun addChildren(stack: NodeVector, node: ModifierNode) {
        val children = node.layoutNode?.children ?: return
        for (child in children) {
            if (child.nodes.isNotEmpty()) stack.add(child.nodes[0])
        }
    }

    @JvmStatic
    fun popOrNull(stack: NodeVector?): ModifierNode? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /** Delivers value to target: resumes a continuation, sends to a channel, or calls a function. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatch(target: Any?, value: Any?) {
        when (target) {
            is kotlin.coroutines.Continuation<*> -> (target as kotlin.coroutines.Continuation<Any?>).resumeWith(kotlin.Result.success(value))
            is kotlinx.coroutines.channels.SendChannel<*> -> (target as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(value)
            is kotlin.Function1<*, *> -> (target as kotlin.Function1<Any?, Any?>).invoke(value)
        }
    }
}
