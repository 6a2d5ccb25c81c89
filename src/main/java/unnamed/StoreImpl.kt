// Stand-in for DataStore's DataStoreImpl and its actor: an in-memory store whose updates go through a message actor.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The store's current state (a StoreState: Uninitialized, DataState, ReadFailure or FinalState). */
class StateCache(initial: StoreState) {
    private val state = MutableStateFlow(initial)

    val flow: StateFlow<StoreState> get() = state

    fun currentState(): StoreState = state.value

    fun update(next: StoreState) {
        state.value = next
    }
}

/** One writer at a time. */
class StoreCoordinator {
    private val mutex = Mutex()

    /** Runs the suspend lambda [block] under the lock and returns its result. */
    suspend fun lock(block: Any?): Any? = mutex.withLock { Scopes.invokeLambda(block, null) }
}

/** The update actor: queued messages, how many are still to handle, and where it runs. */
class StoreActor(@JvmField val store: StoreImpl, @JvmField val scope: Scope) {
    @JvmField val messageQueue = MessageChannel()
    /**
     * Counts messages not yet handled; ActorLoop takes one off per handled message and stops at
     * zero.
     */
    @JvmField val remainingMessages = CounterHolder(AtomicInteger(0))
}

/** A store holding [initialValue] until updated; reads and writes stay in memory. */
class StoreImpl(@JvmField val initialValue: Any?, scope: Scope) {
    @JvmField val inMemoryCache = StateCache(Uninitialized)
    @JvmField val actor = StoreActor(this, scope)
    private val coordinator = StoreCoordinator()

    val stateFlow: StateCache get() = inMemoryCache

    fun coordinator(): StoreCoordinator = coordinator

    /** The first read: the initial value at version 0. */
    fun readAndInit() {
        // Only the first call stores the initial value; later calls keep whatever data is present.
        if (inMemoryCache.currentState() !is DataState) {
            // Version 0 marks the untouched initial value, and a null value is recorded with hash
            // 0.
            inMemoryCache.update(DataState(initialValue, initialValue?.hashCode() ?: 0, 0))
        }
    }

    /** Applies [transform] (suspend (T) -> T) to the current data; a changed result is the new data. */
    suspend fun transformAndWrite(transform: Any?, callerContext: Any?): Any? {
        // Needs readAndInit to have run, because the state must already be a DataState.
        val current = inMemoryCache.currentState() as DataState
        current.checkHashCode()
        val next = Scopes.invokeLambda(transform, current.value)
        // Compared with equals: a result equal to the current data writes nothing and keeps the
        // version, so a no-op transform never bumps it. Example: version 3 and a changed result
        // give version 4.
        if (next != current.value) {
            inMemoryCache.update(DataState(next, next?.hashCode() ?: 0, current.version + 1))
        }
        // The transform's result is returned whether or not it was stored.
        return next
    }
}

/** The first read of the store, run in its own scope. */
class ReadAndInit(@JvmField val store: StoreImpl, completion: ContinuationImpl?) : BodyLambda(2, completion) {
    override fun copy(completion: ContinuationImpl?): BodyLambda = ReadAndInit(store, completion)

    override suspend fun body(receiver: Any?): Any? {
        store.readAndInit()
        return Unit
    }
}

/** An update under the coordinator's lock. */
class TransformAndWrite(
    @JvmField val store: StoreImpl,
    completion: ContinuationImpl?,
    @JvmField val callerContext: Any?,
    @JvmField val transform: Any?,
    @JvmField val extra: Any?,
) : BodyLambda(2, completion) {
    override fun copy(completion: ContinuationImpl?): BodyLambda = TransformAndWrite(store, completion, callerContext, transform, extra)

    override suspend fun body(receiver: Any?): Any? = store.transformAndWrite(transform, callerContext)
}

/**
 * The actor's loop: handles queued update messages (AppTaskCoroutine kind 2) and answers each
 * one's ack, until no message is left ([kind] 7).
 */
class ActorLoop(@JvmField val actor: StoreActor, completion: ContinuationImpl?, @JvmField val kind: Byte) : BodyLambda(2, completion) {
    override fun copy(completion: ContinuationImpl?): BodyLambda = ActorLoop(actor, completion, kind)

    override suspend fun body(receiver: Any?): Any? {
        do {
            val message = actor.messageQueue.receive() as UpdateMessage
            // Every message's ack is completed, either with the result or with a FailedOutcome, so
            // a failing update reaches its sender and the loop goes on to the next one.
            val ack = message.ack as DeferredResult
            try {
                ack.complete(AppTaskCoroutine(2.toByte(), actor.store, message).run())
            } catch (e: Throwable) {
                ack.complete(FailedOutcome(e, false))
            }
        } while (actor.remainingMessages.counter.decrementAndGet() != 0)
        return Unit
    }
}
