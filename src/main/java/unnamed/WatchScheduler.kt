package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.obderel.app.service.WatchAlarmReceiver
import com.obderel.app.service.WatchService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Duration
import java.time.Instant

// Keeps the watch service and the wake-up alarm in line with the current
// alarm state.
class WatchScheduler(
    context: Context,
    val settings: AlarmSource,
    val dispatchers: Dispatchers,
    val delayer: Delayer,
) {
    /**
     * The application context is held rather than the passed context, because it stays valid for
     * as long as the process runs, and every PendingIntent and service start below uses it.
     */
    val appContext = context.applicationContext

    // One reconcile at a time: each reconcile reads the current state and
    // then acts on it.
    val mutex = Mutex()

    // Built from the alarm, snooze duration and sleeping-until sources plus
    // one driven by a 15-second duration.
    // Its values are the decision reconcile() takes for the latest ones; the home screen shows it.
    @JvmField val reminders = CombinedFlow(
        arrayOf(settings.alarms,
            dispatchers.snoozeDuration,
            delayer.sleepingUntil,
            RetryPolicy(RetryConfig(Duration.ofSeconds(15L), null, 9), 2)
        ),
        Backoff(5, null),
        4
    )

    /**
     * Takes the current alarm, snooze duration and sleeping-until values, asks AlarmPlanner what
     * should happen now, and applies that decision to the alarm, the delayer and the watch
     * service. It returns the decision. fromCheckAlarm only changes what startWatching does when
     * the service cannot be started.
     */
    suspend fun reconcile(fromCheckAlarm: Boolean): ReconcileResult {
        this.mutex.withLock {
            val state = this.settings.currentAlarm()
            // A missing alarm gives a null alarmAt, which is passed on to both calls below.
            val alarmAt = state?.time
            ExactAlarms.dismissPromptIfAlarmChanged(appContext = this.appContext, alarmAt = alarmAt)

            // The first value of each source is read inside the lock. The casts throw if the
            // snooze duration is null or either value has another type.
            val snoozeState = AlarmPlanner.computeSnoozeState(
                alarmAt = alarmAt,
                policy = SuspendCalls.first(this.dispatchers.snoozeDuration) as Duration,
                now = Instant.now(),
                sleepingUntil = SuspendCalls.first(this.delayer.sleepingUntil) as Instant?
            )
            Log.i("WatchScheduler", "reconcile(fromCheckAlarm=$fromCheckAlarm): $snoozeState")

            when (snoozeState) {
                is StartNow -> {
                    // The alarm is scheduled before the service start. If the start then fails,
                    // the retry in startWatching sets the same PendingIntent at the current time,
                    // which replaces this alarm.
                    this.scheduleAlarm(alarmAt = snoozeState.alarmAt)
                    this.startWatching(snoozeState, fromCheckAlarm)
                }

                is WaitUntil -> {
                    this.delayer.armAlarm(snoozeState.sleepUntil)
                    this.scheduleAlarm(alarmAt = snoozeState.alarmAt)
                    this.stopWatching()
                }

                is Unchanged, NoAction -> {
                    // Request code 0 and the same explicit receiver Intent match the PendingIntent
                    // built in scheduleAlarm, so the cancel removes whatever alarm it set.
                    val receiverPendingIntent = PendingIntent.getBroadcast(
                        this.appContext, 0, Intent(this.appContext, WatchAlarmReceiver::class.java),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    alarmManager.cancel(
                        receiverPendingIntent
                    )
                    // Here armAlarm gets null, whereas the WaitUntil branch passes its sleepUntil
                    // time.
                    this.delayer.armAlarm(null)
                    this.stopWatching()
                }
            }
            // withLock releases the mutex on this return as well.
            return snoozeState
        }
    }

    fun scheduleAlarm(alarmAt: Instant) {
        val triggerAtMs = alarmAt.toEpochMilli()
        val receiverPendingIntent = PendingIntent.getBroadcast(
            this.appContext,
            0,
            Intent(this.appContext, WatchAlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Exact alarms need no permission check below Android 12 (S). From S onward they are used
        // only while canScheduleExactAlarms() is true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || this.alarmManager.canScheduleExactAlarms()) {
            try {
                this.alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerAtMs,
                    receiverPendingIntent
                )
                // Returning here skips the inexact fallback after the exact alarm has been set.
                return
            } catch (e: SecurityException) {
                // Permission was revoked since we checked; fall back to an inexact alarm.
                Log.w(
                    "WatchScheduler",
                    "Exact alarm permission was just revoked", e
                )
            }
        }
        // This is reached on S or later without exact-alarm permission, or after the
        // SecurityException. The system may deliver this alarm late.
        this.alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            triggerAtMs,
            receiverPendingIntent
        )
    }

    /**
     * When the service is already running, no new Intent is sent, so the ALARM_AT extra it was
     * started with is kept.
     */
    fun startWatching(startNow: StartNow, fromCheckAlarm: Boolean) {
        // Already watching
        if (WatchService.isRunning.value) return
        try {
            // The alarm time is passed as epoch milliseconds.
            this.appContext.startForegroundService(
                Intent(
                    this.appContext,
                    WatchService::class.java
                ).putExtra("com.obderel.app.extra.ALARM_AT", startNow.alarmAt.toEpochMilli())
            )
        } catch (e: IllegalStateException) {
            // Thrown by startForegroundService when the app may not start
            // one from the background.
            if (fromCheckAlarm) {
                // When the call came from our alarm, this only logs, so a failure here does not
                // schedule yet another immediate alarm.
                Log.w(
                    "WatchScheduler",
                    "Couldn't start watching, even from our alarm", e
                )
            } else {
                Log.i(
                    "WatchScheduler",
                    "Can't start watching from the background; retrying through an alarm"
                )
                // Retry from our alarm, which fires right away.
                this.scheduleAlarm(
                    alarmAt = Instant.now()
                )
            }
        }
    }

    fun stopWatching() {
        // stopService is called only while the service reports it is running.
        if (WatchService.isRunning.value)
            this.appContext.stopService(Intent(this.appContext, WatchService::class.java))
    }

    /**
     * This initializer runs at construction, after appContext, and the !! throws if the service is
     * unavailable. The methods that use it run only after construction.
     */
    val alarmManager = this.appContext.getSystemService(AlarmManager::class.java)!!
}
