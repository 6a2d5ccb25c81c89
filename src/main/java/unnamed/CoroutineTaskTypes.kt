/*
 * Bridges Java-shaped callers to kotlinx coroutines. Each helper takes an explicit Continuation,
 * wraps its suspending work in a lambda and starts it with startCoroutineUninterceptedOrReturn. It
 * therefore returns the value directly when nothing suspends; otherwise it returns the suspension
 * marker and resumes the given continuation later. Scopes and Support run lambdas in a fresh
 * coroutineScope and read flows or channels. The other types hold deferred outcomes, DataStore
 * messages and states, a channel iterator, and callbacks for cancelling a request or reading a
 * state.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

// Helpers CoroutineTask's bodies call with themselves as the continuation: each returns the
// result, or the suspension marker and later resumes the caller.

object Intercepts {
    /**
     * Passes the continuation straight through to Continuations.intercepted, adding nothing.
     */
    @JvmStatic
    fun intercepted(continuation: ContinuationBase): ContinuationImpl = Continuations.intercepted(continuation)
}

/** A deferred's failed end: [cause], and whether it was already handled. */
class FailedOutcome(@JvmField val cause: Throwable, @JvmField val handled: Boolean) {
    /**
     * Only the cause is printed; handled does not appear in the text.
     */
    override fun toString(): String = "FailedOutcome[$cause]"
}

/** Whether an apply of the global snapshot is already scheduled. */
object ApplyScheduler {
    /**
     * Atomic so threads can read and flip it without a lock; it starts false, meaning no apply is
     * scheduled.
     */
    @JvmField val pending = AtomicBoolean(false)
}

/**
 * runScoped and inScope do the same work: the first is for callers that pass a continuation, the
 * second for Kotlin suspend callers. Both wait, through coroutineScope, for every child the lambda
 * launches.
 */
object Scopes {
    /** Runs the suspend lambda [block] in a new coroutineScope (receiver = the scope). */
    @JvmStatic
    fun runScoped(block: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { coroutineScope { invokeLambda(block, this) } }).startCoroutineUninterceptedOrReturn(continuation)

    /** Runs the suspend lambda [block] in a new coroutineScope, from a Kotlin suspend function. */
    suspend fun inScope(block: Any?): Any? = coroutineScope { invokeLambda(block, this) }

    /** The first value of [flow]. */
    @JvmStatic
    fun firstValue(flow: Any?, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val source = flow as Flow<Any?>
        // As with Flow.first, a flow that completes without emitting throws
        // NoSuchElementException; collection stops after the first value.
        return (suspend { source.first() }).startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Calls a 2-arity suspend lambda (a SuspendLambda or Kotlin's) with [receiver] and waits for it. */
    suspend fun invokeLambda(block: Any?, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { cont ->
            @Suppress("UNCHECKED_CAST")
            (block as Function2<Any?, Any?, Any?>).invoke(receiver, Continuations.adapt(cont))
        }
}

/** An inclusive index range, walked from [end] down in CoroutineTask. */
class IndexSpan(@JvmField val start: Int, @JvmField val end: Int)

/**
 * indicesUntil turns a half-open range into IndexSpan's inclusive one: indicesUntil(2, 5) gives
 * start 2 and end 4, while equal bounds give an end below the start, which is an empty span.
 */
object Support {
    /** The indices from [from] up to, not including, [until]. */
    @JvmStatic
    fun indicesUntil(from: Int, until: Int): IndexSpan = IndexSpan(from, until - 1)

    /** Sends every element of [channel] to the collector [events]; [consume] cancels the channel at the end. */
    @JvmStatic
    fun emitAllFrom(events: Any?, channel: Any?, consume: Boolean, continuation: Continuation<Any?>): Any? {
        // Both casts are unchecked; a wrong type fails only when the collector or channel is first
        // used.
        @Suppress("UNCHECKED_CAST")
        val collector = events as FlowCollector<Any?>
        @Suppress("UNCHECKED_CAST")
        val source = channel as ReceiveChannel<Any?>
        // The finally runs on a normal end, on failure and on cancellation, so with consume true
        // the channel is cancelled however emitting stops; with false it stays open for other
        // readers.
        return (suspend {
            try {
                // emitAll returns once the channel is closed and drained, and rethrows the close
                // cause if it was closed with one.
                collector.emitAll(source)
            } finally {
                if (consume) source.cancel()
            }
        }).startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Runs the suspend lambda [block] in a new coroutineScope. */
    @JvmStatic
    fun scoped(block: Any?, continuation: Continuation<Any?>): Any? = Scopes.runScoped(block, continuation)
}

/** What a ScopedRunner runs. */
interface RunTarget

/** Runs a target in a scope and resumes [continuation] when it is done. */
fun interface ScopedRunner {
    /**
     * Implementations are expected to resume continuation once target has finished in scope.
     */
    fun run(scope: Any?, target: RunTarget, continuation: ContinuationImpl)
}

/** DataStore's update message: the transform, its ack, the state it saw, and the caller's context. */
class UpdateMessage(
    @JvmField val transform: Any?,
    @JvmField val ack: Any?,
    @JvmField val lastState: Any?,
    @JvmField val callerContext: Any?,
    unused: Any?,
)

/** DataStore's failed read: the exception, at [version]. */
class ReadFailure(@JvmField val readException: Throwable, version: Int) : StoreState(version)

/** DataStore's state before the first read. */
object Uninitialized : StoreState(-1)

/** Iterates a MessageChannel: hasNext suspends until an element or the close. */
class MessageIterator(@JvmField val channel: MessageChannel) {
    /**
     * The iterator is taken once, at construction, so hasNext and next share one position; as
     * ChannelIterator requires, each next must follow a hasNext that returned true.
     */
    private val iterator = channel.channel.iterator()

    /**
     * Resolves to false once the channel is closed normally, and throws the close cause if it was
     * closed with one.
     */
    fun hasNext(continuation: Continuation<Any?>): Any? =
        (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(continuation)

    fun next(): Any? = iterator.next()
}

/** When a bring-into-view request is cancelled, it leaves its queue ([kind] 8). */
class RequestCleanup(@JvmField val queue: ScrollResponder.Queue, @JvmField val request: Any?, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // The cause is not checked: however the request ended, it is taken out of the queue's
        // items.
        queue.requests.items.remove(request)
    }
}

/** Reads a state's value, for a snapshot flow of it ([kind] 1). */
class SourceReader(@JvmField val state: Any?, @JvmField val kind: Byte) : () -> Any? {
    /**
     * The cast fails with ClassCastException if state is not a ValueHolder.
     */
    override fun invoke(): Any? = (state as ValueHolder).getValue()
}
