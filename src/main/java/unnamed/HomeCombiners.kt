package unnamed

import com.obderel.app.service.WatchService
import java.time.Duration
import java.time.Instant

/**
 * Base of AppViewModel's combine steps: a renamed suspend lambda over the latest values of its
 * flows, taking them one by one (then the completion) or as one array (then the completion). The
 * steps compute without suspending, so they return their value at once.
 */
abstract class HomeCombiner : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
    abstract fun combine(values: List<Any?>): Any?

    override fun invoke(values: Any?, completion: Any?): Any? = combine((values as Array<*>).toList())

    override fun invoke(a: Any?, b: Any?, completion: Any?): Any? = combine(listOf(a, b))

    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, completion: Any?): Any? =
        combine(listOf(a, b, c, d, e))
}

/** The watch window (PrefsStore.prefs) with the learning switch (SettingsStore.flags). */
class PrefsCombiner(arity: Int, completion: Any?, kind: Byte) : HomeCombiner() {
    override fun combine(values: List<Any?>): Any? = Pair(values[0] as Duration, values[1] as Boolean)
}

/** The deduplicated pair, with the watch window as last read from the store. */
class StatusCombiner(arity: Int, completion: Any?) : HomeCombiner() {
    @Suppress("UNCHECKED_CAST")
    override fun combine(values: List<Any?>): Any? = Pair(values[1] as Duration, (values[0] as Pair<Duration, Boolean>).second)
}

/**
 * The home screen from (next alarm, now, the signal goals, the running watch's report, (watch
 * window, learning)): the alarm's status and the goal rows with today's values.
 */
class UpcomingCombiner(completion: Any?) : HomeCombiner() {
    @Suppress("UNCHECKED_CAST")
    override fun combine(values: List<Any?>): Any? {
        val alarm = values[0] as AlarmInfo?
        val now = values[1] as Instant
        val goals = values[2] as Appearance
        val report = values[3] as WakeReport?
        val window = (values[4] as Pair<Duration, Boolean>).first
        val snapshot = WakeSnapshots.latest.value
        val items = ObderelUtilsKt.buildUsageCategories(goals, snapshot?.let { DaySnapshot.of(it) })
        return ScheduleState(status(alarm, now, report, window), items)
    }

    fun status(alarm: AlarmInfo?, now: Instant, report: WakeReport?, window: Duration): UpcomingState {
        if (alarm == null) return IdleState.INSTANCE
        val alarmAt = alarm.time
        val notYet = WatchService.notYet.value == alarmAt
        val nextCheck = now.plus(CHECK_PERIOD)
        // A report only counts for the alarm it was made for; "Not yet" keeps it watching.
        if (report != null && report.alarmAt == alarmAt) {
            return WatchingState(alarmAt, notYet, report.awake, nextCheck)
        }
        if (WatchService.isRunning.value) return WatchingState(alarmAt, notYet, false, nextCheck)
        val startsAt = alarmAt.minus(window)
        return when {
            now.isBefore(startsAt) -> WaitingState(alarmAt, startsAt)
            // Inside the window with no watch running: the reconcile skipped it (Unchanged).
            now.isBefore(alarmAt) -> AwakeState(alarmAt)
            else -> NoneState.INSTANCE
        }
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
            SuspendCalls.delay(60_000L - now.toEpochMilli() % 60_000L)
        }
    })
}
