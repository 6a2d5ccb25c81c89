/*
 * Small helpers the watch's coroutine bodies run on. Gates are one-time latches that a
 * StageCollector opens as the values of a stage flow arrive. Work and CapturedValueTask are
 * suspend bodies that give back a flow's first value or a value they captured. FlagState tests a
 * daily time window. ReadStats.DAILY holds one shared StatsChecker that lets a check through at
 * most once a day unless forced.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

// Names WatchCoroutine's bodies use.

/** A one-time latch. */
class Gate {
    /**
     * A CompletableDeferred completes only once; calling open again has no effect.
     */
    private val opened = CompletableDeferred<Unit>()

    val isOpen: Boolean get() = opened.isCompleted

    fun open() {
        opened.complete(Unit)
    }

    suspend fun await() {
        // Returns at once when the gate is already open, otherwise suspends until open is called.
        opened.await()
    }
}

/** Something watched in stages: [state]'s source says how far it got. */
class Watcher(@JvmField val state: WatcherState)

class WatcherState(@JvmField val source: StageSource)

/** A flow of stage values; collect passes each one to a stage collector. */
class StageSource(@JvmField val flow: Flow<Any?>) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(collector)
    }
}

/** Opens [first], [second] and [third] as the 1st, 2nd and 3rd stage value arrive ([kind] 2). */
class StageCollector(
    @JvmField val first: Gate,
    @JvmField val second: Gate,
    @JvmField val third: Gate,
    @JvmField val watcher: Watcher,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Counts values without inspecting them. A fourth value or any later one opens nothing.
     */
    private var seen = 0

    override suspend fun emit(value: Any?) {
        seen++
        when (seen) {
            1 -> first.open()
            2 -> second.open()
            3 -> third.open()
        }
    }
}

/** An endpoint to connect to. */
interface Endpoint {
    suspend fun open(options: Any?)
}

suspend fun connect(endpoint: Endpoint, options: Any?) {
    endpoint.open(options)
}

/** Work to run. */
interface Runner {
    suspend fun execute()
}

/** Loads from [source]. */
class Loader(@JvmField val source: Any?)

/** Runs the suspend lambda [block] and gives back its result. */
suspend fun await(block: Any?): Any? = Scopes.invokeLambda(block, null)

/** Loads from [source] ([kind] 22): the first value of the source flow. */
class Work(@JvmField val source: Any?, completion: ContinuationImpl?, @JvmField val kind: Int) : BodyLambda(2, completion) {
    /**
     * The copy keeps source and kind and takes only the new completion.
     */
    override fun copy(completion: ContinuationImpl?): BodyLambda = Work(source, completion, kind)

    override suspend fun body(receiver: Any?): Any? {
        // first() suspends until one value arrives, then stops collecting. A flow that ends empty
        // throws NoSuchElementException.
        @Suppress("UNCHECKED_CAST")
        return (source as Flow<Any?>).first()
    }
}

/** Refreshes what it holds. */
interface Refresher {
    fun refresh()
}

/**
 * A task whose body gives back a value it captured: kind 0 the captured backend, kind 10 the
 * check result it was made with.
 */
class CapturedValueTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: ContinuationImpl?,
    @JvmField val kind: Int,
) : BodyLambda(2, completion) {
    constructor(first: Any?, completion: ContinuationImpl?, kind: Int) : this(first, null, completion, kind)

    override fun copy(completion: ContinuationImpl?): BodyLambda = CapturedValueTask(first, second, completion, kind)

    /**
     * Kind 10 gives second, any other kind gives first. A task made with the three-argument
     * constructor has no second, so with kind 10 it gives null.
     */
    override suspend fun body(receiver: Any?): Any? = if (kind == 10) second else first
}

/** Builds styled text by appending (AnnotatedString.Builder); toAnnotatedString() gives the text. */
class AnnotatedStringBuilder(initial: CharSequence) {
    /**
     * Only plain text is kept; there are no spans or styles.
     */
    private val text = StringBuilder(initial)

    fun append(more: CharSequence): AnnotatedStringBuilder {
        text.append(more)
        return this
    }

    fun toAnnotatedString(): StyledText = StyledText(text.toString())
}

/** Whether now lies in the daily window [startTime, endTime) (across midnight when end <= start). */
class FlagState(@JvmField val startTime: java.time.LocalTime, @JvmField val endTime: java.time.LocalTime) {
    /**
     * Volatile, so a write from one thread is seen by readers on other threads.
     */
    @Volatile
    @JvmField
    var value: Boolean = false

    /**
     * Example: for a window from 22:00 to 06:00, 23:00 and 05:59 are inside and 06:00 is not. When
     * start equals end, the second branch is always true, so the window is the whole day.
     */
    fun inTime(time: java.time.LocalTime): Boolean =
        if (startTime < endTime) !time.isBefore(startTime) && time.isBefore(endTime)
        else !time.isBefore(startTime) || time.isBefore(endTime)
}

/** A value that can be cleared. */
class ValueState {
    @Volatile
    @JvmField
    var value: Any? = null
}

/** What WatchCoroutine kind 9 hands to a CapturedValueTask and awaits. */
interface Backend

/** A daily check: ready once a day has passed since the last ready one (or when forced). */
class ReadStats {
    private val checker = StatsChecker()

    fun checker(): StatsChecker = checker

    companion object {
        /**
         * A single instance, so dailyReadStats and Updater.stats share one checker and its
         * last-ready time.
         */
        @JvmField val DAILY = ReadStats()
    }
}

class StatsChecker {
    /**
     * The last-ready time is held in memory only, so every new process starts ready.
     */
    private var last: java.time.Instant? = null

    /**
     * Synchronized, so that two callers at the same moment cannot both be ready.
     */
    @Synchronized
    fun check(force: Boolean): Any {
        val now = java.time.Instant.now()
        val previous = last
        // Example: ready at 08:00 on one day, a call at 07:59 the next day is pending until 08:00,
        // and one at 08:00 is ready. Force is always ready and restarts the day.
        if (force || previous == null || !now.isBefore(previous.plus(java.time.Duration.ofDays(1L)))) {
            last = now
            return CheckResultReady(now)
        }
        return CheckResultPending(previous.plus(java.time.Duration.ofDays(1L)))
    }
}

/** The check is due: it ran at [at]. */
class CheckResultReady(@JvmField val at: java.time.Instant)

/** The check is not due before [next]. */
class CheckResultPending(@JvmField val next: java.time.Instant)

/** The daily check the watch service runs (WatchCoroutine's last kind). */
fun dailyReadStats(context: android.content.Context): ReadStats = ReadStats.DAILY

/** The daily check under the Updater's name (WatchCoroutine kind 3). */
val Updater.stats: ReadStats get() = ReadStats.DAILY

/** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults for the bits set in [mask]. */
fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int): MotionSpec =
    SpringSpec<Float>(
        if (mask and 1 != 0) 1.0f else dampingRatio,
        if (mask and 2 != 0) 1500.0f else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold,
    )

/** Moves the panel offset [anim] to [target] with [spec]; [onFrame] sees the value it ends at. */
suspend fun translationY(anim: AnimatedValue, target: Float, spec: MotionSpec, sequential: Boolean, onFrame: (Any?) -> Any?) {
    // animateTo suspends until the animation ends, so onFrame runs once afterwards, not on every
    // frame.
    FloatAnimatable.animateTo(anim, target, spec, null)
    onFrame(anim.value)
}
