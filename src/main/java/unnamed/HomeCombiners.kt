/*
 * Turns the home screen's input flows into the values it shows. HomeCombiner routes both call
 * shapes to one combine over a list. PrefsCombiner and StatusCombiner build the (window, learning)
 * pair, and UpcomingCombiner builds the screen state. PeriodicTick and ClockFlows are the timed
 * sources: one emits the watch report every two seconds, the other the current instant on each
 * minute.
 */
package unnamed

import com.obderel.app.service.WatchService
import java.time.Duration
import java.time.Instant

/**
 * Base of AppViewModel's combine steps: a suspend lambda over the latest values of its
 * flows, taking them one by one (then the completion) or as one array. The steps compute without
 * suspending, so they return their value at once.
 */
abstract class HomeCombiner : (Any?, Any?, Any?) -> Any?, CombineMapper {
    abstract fun combine(values: List<Any?>): Any?

    override suspend fun invoke(values: Array<Any?>): Any? = combine(values.toList())

    /**
     * completion is dropped and only a and b are combined, so steps called this way see exactly
     * two values.
     */
    override fun invoke(a: Any?, b: Any?, completion: Any?): Any? = combine(listOf(a, b))
}

/** The watch window (PrefsStore.prefs) with the learning switch (SettingsStore.flags). */
class PrefsCombiner(arity: Int, completion: Any?, kind: Byte) : HomeCombiner() {
    override fun combine(values: List<Any?>): Any? = Pair(values[0] as Duration, values[1] as Boolean)
}

/** The deduplicated pair, with the watch window as last read from the store. */
class StatusCombiner(arity: Int, completion: Any?) : HomeCombiner() {
    /**
     * The window in the pair at values[0] is replaced by values[1]; only the learning flag is kept
     * from that pair.
     */
    @Suppress("UNCHECKED_CAST")
    override fun combine(values: List<Any?>): Any? = Pair(values[1] as Duration, (values[0] as Pair<Duration, Boolean>).second)
}

/**
 * The home screen from (WatchScheduler's decision, now, the signal goals, the running watch's
 * report, (watch window, learning)): the alarm's status and the goal rows with today's values.
 */
class UpcomingCombiner(completion: Any?) : HomeCombiner() {
    override fun combine(values: List<Any?>): Any? {
        val goals = values[2] as WakeSignalSettings
        val snapshot = WakeSnapshots.latest.value
        // While there is no snapshot yet, null is passed as the day snapshot.
        val items = ObderelUtilsKt.buildUsageCategories(goals, snapshot?.let { DaySnapshot.of(it) })
        return ScheduleState(status(values[0] as ReconcileResult, values[1] as Instant, values[3] as WakeReport?), items)
    }

    fun status(decision: ReconcileResult, now: Instant, report: WakeReport?): UpcomingState {
        // WaitUntil and NoAction return at once; only StartNow and Unchanged reach the checks
        // below.
        val alarmAt = when (decision) {
            is WaitUntil -> return WaitingState(decision.sleepUntil, decision.alarmAt)
            NoAction -> return IdleState.INSTANCE
            is StartNow -> decision.alarmAt
            is Unchanged -> decision.alarmAt
        }
        // Inside the window: watched once started or while a watch runs, else skipped.
        if (decision is Unchanged && !WatchService.isRunning.value) return AwakeState(alarmAt)
        // A report only counts for the alarm it was made for; "Not yet" keeps it watching.
        val awake = report != null && report.alarmAt == alarmAt && report.awake
        return WatchingState(alarmAt, WatchService.notYet.value == alarmAt, awake, now.plus(CHECK_PERIOD))
    }

    companion object {
        /** How often the home screen re-reads the watch (PeriodicTick). */
        @JvmField val CHECK_PERIOD: Duration = Duration.ofSeconds(2L)
    }
}

/**
 * The home screen's ticker body (a flow { } body): the running watch's latest report, now and
 * every CHECK_PERIOD.
 */
class PeriodicTick(arity: Int, completion: Any?) : AppSuspendTask() {
    override suspend fun run(receiver: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val collector = receiver as kotlinx.coroutines.flow.FlowCollector<Any?>
        while (true) {
            collector.emit(WatchService.report.value)
            // The report is emitted before the first wait, so a collector gets a value at once.
            // Only an exception, such as cancellation, ends the loop.
            SuspendCalls.delay(UpcomingCombiner.CHECK_PERIOD.toMillis())
        }
    }
}

/** The clock the home screen shows times against: now, then on every minute. */
object ClockFlows {
    @JvmField
    val ticks: DataFlow = DataFlow.of(kotlinx.coroutines.flow.flow {
        while (true) {
            val now = Instant.now()
            emit(now)
            // Waits until the next whole epoch minute. At 42,300 ms past a minute the delay is
            // 17,700 ms, so ticks land on minute boundaries.
            SuspendCalls.delay(60_000L - now.toEpochMilli() % 60_000L)
        }
    })
}
