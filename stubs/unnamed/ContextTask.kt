// Stand-in for ArrangementPolicy's timed check (renamed lambda, kind 26): whether the next clock alarm is still the one at instant.
package unnamed

class ContextTask(@JvmField val context: android.content.Context, @JvmField val instant: java.time.Instant, completion: Any?, @JvmField val kind: Int) : AppSuspendTask() {
    override suspend fun run(): Any? = AlarmSource(context).getNextAlarm()?.time == instant
}
