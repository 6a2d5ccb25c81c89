/*
 * Runs one of several suspend routines, chosen by the kind fixed at construction and by which
 * fields each constructor fills. In kinds 1 and 2, an atomic current slot on the lock names the
 * running mutator, and the block runs while its mutex is held. The slot is cleared afterwards only
 * if it still holds this caller's mutator. The other branch repeatedly checks with
 * ArrangementPolicy whether the alarm is gone. Until it is, it takes candidates from the front of
 * a copied list and runs each through DismissAttempt on the main dispatcher. It ends either by
 * persisting the candidate that worked and calling afterDismiss, or, once candidates run out, by
 * posting a failure notice and possibly scheduling one exact retry broadcast.
 */
package unnamed

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.aryanlanke.obderel.R
import com.obderel.app.MainActivity
import com.obderel.app.notify.AutoDismissReceiver
import java.time.Instant
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Kind 0 walks a list, kinds 1 and 2 run a block while holding a mutator lock,
 * and any other kind keeps trying dismiss methods until the alarm is gone.
 */
class DismissRetryCoroutine private constructor(
    private val kind: Int,
    private val value: Any?,
    private val target: Any?,
    private val context: Context?
) : suspend (Any?) -> Any? {

    /**
     * Kind 3 reaches the else branch. retryAlarm is the starting value that gets logged and saved
     * if the alarm is already gone before any candidate is tried.
     */
    constructor(retryAlarm: AlarmTime, alarmRequest: AlarmRequestQueue, context: Context) :
        this(3, alarmRequest, retryAlarm, context)

    /**
     * The byte chosen by the caller selects the branch, so the lock passed in must have the type
     * that branch casts to: MutatorLock for 1 and InterruptingMutatorLock for 2.
     */
    constructor(lock: Any?, block: suspend () -> Any?, kind: Byte) :
        this(kind.toInt(), lock, block, null)

    constructor(items: List<*>, results: ArrayList<*>) :
        this(0, items, results, null)

    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val iterator = (value as List<*>).iterator()
                // Only an empty list hands the input back.
                if (!iterator.hasNext()) {
                    return input
                }
                // A null first element throws here, and any other first element goes on to
                // Unreachable.fail, so only the empty case returns normally.
                if (iterator.next() == null) {
                    throw NullPointerException()
                }
                Unreachable.fail()
                return null
            }
            1 -> {
                val lock = value as MutatorLock
                // The `!!` means the caller's scope must carry a Job; that job is what identifies
                // this mutator in the lock's slot.
                val job = (input as CoroutineScope).coroutineContext[Job]!!
                val mutator = PriorityMutator(MutatorPriority.Default, job)
                // The mutator is handed to replaceCurrent before the mutex is awaited, so it is
                // registered even while an earlier block still holds the lock.
                lock.replaceCurrent(mutator)
                val mutex = lock.mutex
                val block = target as suspend () -> Any?
                mutex.lock()
                // The try begins only after lock() returns, so the finally block never unlocks a
                // mutex this call does not hold.
                try {
                    return block()
                } finally {
                    // Clear the current mutator if it is still this one.
                    val current = lock.current
                    // The loop repeats only while the slot still holds this mutator; if a newer
                    // mutator has replaced it, the loop stops and leaves the newer one in place.
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                    }
                    mutex.unlock(null)
                }
            }
            2 -> {
                val lock = value as InterruptingMutatorLock
                val job = (input as CoroutineScope).coroutineContext[Job]!!
                val mutator = JobMutator(job)
                val current = lock.current
                // The inner loop retries the swap while the slot still shows the value read; if
                // another caller changed it in between, the outer loop rereads the slot and starts
                // again.
                takeOver@ while (true) {
                    val previous = current.get()
                    if (previous != null) {
                        // Both sides use the default priority, so this never throws.
                        val priority = InterruptPriority.Default
                        if (priority < priority) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    do {
                        if (current.compareAndSet(previous, mutator)) {
                            if (previous != null) {
                                // Only the caller whose swap succeeded cancels the displaced job,
                                // so one takeover produces one interruption.
                                previous.job.cancel(InterruptedMutationException("Mutation interrupted"))
                            }
                            break@takeOver
                        }
                    } while (current.get() === previous)
                }
                // The mutex is awaited after the takeover, so this block waits until the
                // interrupted holder's finally has unlocked it.
                val mutex = lock.mutex
                val block = target as suspend () -> Any?
                mutex.lock()
                try {
                    return block()
                } finally {
                    // Clear the current mutator if it is still this one.
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                    }
                    mutex.unlock(null)
                }
            }
            else -> {
                val alarmRequest = value as AlarmRequestQueue
                val ctx = context!!
                val alarm = alarmRequest.alarmAt
                val zone = alarmRequest.clock
                val planner = ArrangementPolicy
                // The copy lets candidates be removed one by one without changing the request's
                // own list.
                val candidates = ArrayList(alarmRequest.candidates)
                var retryAlarm = target as AlarmTime
                // The check runs before every attempt, so an alarm that is already gone on entry
                // skips straight to saving the initial retryAlarm.
                while (!planner.isAlarmGone(ctx, alarm)) {
                    val next = if (candidates.isEmpty()) null else candidates.removeAt(0)
                    if (next == null) {
                        Log.i("QuietDismiss", "The alarm at $alarm didn't move after any request; leaving the Clock app open")
                        val now = Instant.now()
                        // A second try is only scheduled once, and only if it is not too close.
                        var retryAt: Instant? = null
                        // Only a non-retry request can schedule a retry. For example, with an
                        // alarm at 07:00, a 10-minute lead and a 5-minute minimum delay, a call at
                        // 06:40 keeps 06:50, since that is not before 06:45. A call at 06:47 drops
                        // it, since 06:50 is before 06:52.
                        if (!alarmRequest.isRetry) {
                            val retryCandidate = alarm.minus(DismissTiming.retryLead)
                            if (!retryCandidate.isBefore(now.plus(DismissTiming.minRetryDelay))) {
                                retryAt = retryCandidate
                            }
                        }
                        if (retryAt != null) {
                            try {
                                val alarmManager = ctx.getSystemService(AlarmManager::class.java)!!
                                val triggerAt = retryAt.toEpochMilli()
                                val intent = Intent(ctx, AutoDismissReceiver::class.java)
                                intent.putExtra("com.obderel.app.extra.PROMPT_ALARM_AT", alarm.toEpochMilli())
                                intent.putExtra("com.obderel.app.extra.RETRY", true)
                                // Request code 0 with FLAG_UPDATE_CURRENT reuses one
                                // PendingIntent, so a later schedule replaces the earlier retry
                                // alarm and its extras.
                                val broadcast = PendingIntent.getBroadcast(
                                    ctx,
                                    0,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                // RTC_WAKEUP with setExactAndAllowWhileIdle fires at wall-clock
                                // time even in idle mode; the call throws SecurityException when
                                // exact alarms are not permitted.
                                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, broadcast)
                                Log.i("AwakeNotifier", "Trying the dismiss again at $retryAt")
                            } catch (e: SecurityException) {
                                Log.w("AwakeNotifier", "Exact alarms are off; no second try", e)
                                // Clearing retryAt makes the notice below use the text that
                                // promises no retry.
                                retryAt = null
                            }
                        }
                        val label = zone.label
                        val notifications = NotificationManagerCompat.from(ctx)
                        // The channel is built only the first time; once it exists, its settings
                        // stay as first created, and later calls skip this block.
                        if (notifications.getNotificationChannel("dismiss_failed") == null) {
                            val name = ctx.getString(R.string.channel_dismiss_failed)
                            val description = ctx.getString(R.string.channel_dismiss_failed_description)
                            val channel = NotificationChannel("dismiss_failed", name, NotificationManager.IMPORTANCE_HIGH)
                            channel.setDescription(description)
                            channel.setGroup(null)
                            channel.setShowBadge(false)
                            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                            channel.enableLights(false)
                            channel.setLightColor(0)
                            channel.setVibrationPattern(null)
                            channel.enableVibration(false)
                            notifications.createNotificationChannel(channel)
                        }
                        // Uses the device's 12- or 24-hour time format.
                        val alarmTime = DateFormat.getTimeFormat(ctx).format(Date.from(alarm))
                        val text = if (retryAt != null) {
                            ctx.getString(
                                R.string.dismiss_failed_retry_text,
                                label,
                                alarmTime,
                                DateFormat.getTimeFormat(ctx).format(Date.from(retryAt))
                            )
                        } else {
                            ctx.getString(R.string.dismiss_failed_text, label, alarmTime)
                        }
                        val builder = NotificationCompat.Builder(ctx, "dismiss_failed")
                        builder.setSmallIcon(R.drawable.ic_notification)
                        builder.setContentTitle(ctx.getString(R.string.dismiss_failed_title))
                        builder.setContentText(text)
                        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
                        val showAlarms = Intent("android.intent.action.SHOW_ALARMS")
                        // Opens the system alarm list when some activity handles SHOW_ALARMS, and
                        // falls back to MainActivity otherwise.
                        val activity = PendingIntent.getActivity(
                            ctx,
                            4,
                            if (showAlarms.resolveActivity(ctx.packageManager) == null) {
                                Intent(ctx, MainActivity::class.java)
                            } else {
                                showAlarms
                            },
                            PendingIntent.FLAG_IMMUTABLE
                        )
                        builder.setContentIntent(activity)
                        builder.setAutoCancel(true)
                        builder.setCategory(NotificationCompat.CATEGORY_ERROR)
                        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                        builder.setLocalOnly(true)
                        try {
                            // Posting under id 4 replaces any earlier notice with that id. The
                            // call throws SecurityException when notification permission is
                            // denied.
                            NotificationManagerCompat.from(ctx).notify(4, builder.build())
                            Log.i("DismissFailedNotice", "Told the user the alarm at $alarm is still on (retry at $retryAt)")
                        } catch (e: SecurityException) {
                            Log.w("DismissFailedNotice", "Notifications are off, so the user wasn't told", e)
                        }
                        // This path returns without writing preferences or calling afterDismiss.
                        return Unit
                    }
                    Log.i("QuietDismiss", "${zone.id} left the alarm on after $retryAlarm; trying $next")
                    // DismissAttempt runs on the main dispatcher; its Boolean result tells whether
                    // the clock app accepted this candidate.
                    val moved = withContext(MainDispatcherHolder.dispatcher, DismissAttempt(null, next, alarmRequest, ctx))
                    // retryAlarm changes only when the clock app took the request, so once the
                    // wait above sees the alarm gone it names the request that worked; that is the
                    // value stored below.
                    if (moved) {
                        retryAlarm = next
                    }
                }
                Log.i("QuietDismiss", "${zone.id} dismissed the alarm at $alarm ($retryAlarm)")
                val prefs = ctx.applicationContext.getSharedPreferences("clock_dismiss", 0)
                // Keyed by zone id, so each zone keeps only its most recent working candidate
                // name; apply writes in the background.
                prefs.edit().putString(zone.id, retryAlarm.name).apply()
                val store = ServiceLocator.from(ctx).repository()
                val now = Instant.now()
                store.record(StampUpdate(now, SyncPolicy.Up, 19))
                // Runs only after the alarm is confirmed gone and the result has been recorded.
                planner.afterDismiss(ctx, alarmRequest)
                return Unit
            }
        }
    }
}
