/*
 * Runs the wake watch as a foreground service: a start carrying an alarm time launches watch on
 * the service's own scope, which feeds the phone's events into a WakeWatcher until that time
 * arrives. The companion flows are the state the rest of the app reads: isRunning follows onCreate
 * and onDestroy, report carries the watcher's newest WakeReport, and notYet remembers the alarm
 * the user deferred. A start with the Not yet action only records that deferral against lastStart
 * and launches nothing. onDestroy cancels the scope, ending any watch, and then clears the shared
 * report state.
 */
package com.obderel.app.service

import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.aryanlanke.obderel.R
import com.obderel.app.MainActivity
import com.obderel.app.ObderelApp
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AlarmContext
import unnamed.AppTask
import unnamed.WakeSignalSettings
import unnamed.AwakeFlag
import unnamed.Clock
import unnamed.Contexts
import unnamed.CoroutineLauncher
import unnamed.CoroutineBuilders
import unnamed.Flows
import unnamed.Job
import unnamed.LastSent
import unnamed.LastState
import unnamed.Scope
import unnamed.SleepModel
import unnamed.StartNow
import unnamed.WakeHistory
import unnamed.WakeReport
import unnamed.WakeSnapshots
import unnamed.WakeSources
import unnamed.WakeState
import unnamed.WakeWatcher

/**
 * Watches for the user waking before the alarm given in [EXTRA_ALARM_AT], as a foreground service
 * with the "watching" notification. WatchScheduler starts and stops it; [isRunning] tells it
 * whether it already runs.
 */
class WatchService : Service() {
    /** Everything the service runs; cancelled when it is destroyed. */
    @JvmField
    val scope: Scope = Flows.createScope(Contexts.of(kotlinx.coroutines.Dispatchers.Default))

    /** The start key of the running watch (the alarm it watches for). */
    @JvmField
    var lastStart: Instant? = null

    /** The running watch. */
    @JvmField
    var pending: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Set at creation, so it is true even before the first start command has run.
        isRunning.value = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Posted before any branch, so every start, the early returns included, puts the service
        // in the foreground with the same notification.
        startForeground(NOTIFICATION_ID, buildNotification())
        if (intent?.action == AppTask.ACTION_NOT_YET) {
            // The user answered the prompt with "Not yet": the watch goes on, the alarm stays.
            notYet.value = lastStart
            Log.i(TAG, "Not yet for the alarm at $lastStart")
            return START_NOT_STICKY
        }
        // A null intent and a missing extra both give -1; any negative value is refused, while 0
        // still passes.
        val alarmAtMs = intent?.getLongExtra(EXTRA_ALARM_AT, -1L) ?: -1L
        if (alarmAtMs < 0L) {
            Log.w(TAG, "Started without an alarm; stopping")
            // stopSelf(startId) only stops the service when this is the latest start, so a start
            // that arrived meanwhile keeps the service alive.
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val alarmAt = Instant.ofEpochMilli(alarmAtMs)
        // The service only knows the alarm, so the alarm is also the start key: a second start
        // for the same alarm leaves the running watch alone (CoroutineLauncher kind 10).
        CoroutineBuilders.launch(scope, null, CoroutineLauncher(this, StartNow(alarmAt, alarmAt), null, 10.toByte()), 3)
        // Not restarted by the system: the next reconcile starts it again when it should run.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        isRunning.value = false
        // Cleared so readers stop seeing the last watch's report once the service is gone; the
        // published snapshot is cleared for the same reason.
        report.value = null
        WakeSnapshots.latest.publish(null)
        super.onDestroy()
    }

    /**
     * Watches until [alarmAt]: the phone's signals go through a WakeWatcher, which posts the
     * awake prompt when they add up. Reports go to [report] for the home screen.
     */
    suspend fun watch(alarmAt: Instant) {
        val app = application as ObderelApp
        val settings = unnamed.Dispatchers(app)
        // A null learn setting counts as on, so the history-based model is used unless learning
        // was turned off.
        val learn = settings.learn.first() as Boolean? ?: true
        val model = if (learn) WakeHistory.of(app).model() else SleepModel.DEFAULT
        val sources = WakeSources(app)
        // Conflated: send never waits and only the newest report is kept, so a slow reader skips
        // reports instead of slowing the watcher.
        val reports = Channel<WakeReport>(Channel.CONFLATED)
        Log.i(TAG, "Watching for the alarm at $alarmAt ($model)")
        // A "Not yet" only holds for the alarm it was said for.
        if (notYet.value != alarmAt) notYet.value = null
        coroutineScope {
            // stateIn(this) waits for the first settings value and keeps sharing in this scope, so
            // the watcher starts with a current value.
            val signalSettings = settings.settings.map { it as WakeSignalSettings }.stateIn(this)
            launch {
                for (r in reports) report.value = r
            }
            val watcher = WakeWatcher(
                WakeState(sources.ignoredApps()),
                AlarmContext(app, alarmAt, getSystemService(AudioManager::class.java)!!, reports),
                signalSettings,
                model,
                AwakeFlag(),
                LastState(),
                LastSent(),
            )
            // Measured once; starting 90 minutes before the alarm gives a 5,400,000 ms timeout.
            val left = Duration.between(Instant.now(), alarmAt).toMillis()
            // An alarm already due or past skips collecting and goes straight to the cleanup.
            if (left > 0L) {
                // The timeout ends collecting at the alarm time without throwing; collecting also
                // ends early if the events flow completes.
                withTimeoutOrNull(left) { sources.events().collect(watcher) }
            }
            Log.i(TAG, "Stopped watching for the alarm at $alarmAt")
            reports.close()
            // The stateIn sharing coroutine never ends by itself; without cancelling it,
            // coroutineScope, and so watch, would never return.
            coroutineContext.cancelChildren()
        }
    }

    /**
     * Tapping the notification opens MainActivity; posting it again under the same id replaces it
     * rather than adding another.
     */
    private fun buildNotification() =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.channel_watching))
            .setContentText(getString(R.string.channel_watching_description))
            .setContentIntent(
                android.app.PendingIntent.getActivity(
                    this, 0, Intent(this, MainActivity::class.java), android.app.PendingIntent.FLAG_IMMUTABLE
                )
            )
            .setOngoing(true)
            .setSilent(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setLocalOnly(true)
            .build()

    companion object {
        private const val TAG = "WatchService"
        const val EXTRA_ALARM_AT = "com.obderel.app.extra.ALARM_AT"
        const val CHANNEL_ID = "watching"
        // startForeground refuses 0 as an id, and every start reuses this one.
        const val NOTIFICATION_ID = 1

        /** Whether the service runs (WatchScheduler reads it before starting or stopping). */
        @JvmField
        val isRunning = MutableStateFlow(false)

        /** The latest report of the running watch, null while none runs. */
        @JvmField
        val report = MutableStateFlow<WakeReport?>(null)

        /** The alarm the user said "Not yet" for (null: none). */
        @JvmField
        val notYet = MutableStateFlow<Instant?>(null)

        /** The watch clock. */
        @JvmField
        val clock = Clock()

        @JvmStatic
        fun reports(): StateFlow<WakeReport?> = report
    }
}
