/*
 * Decides how to handle a pending alarm at alarmTime once the dismiss mode has been read from
 * settings, then acts on that choice. The first call suspends on the first value of the
 * dismissMode flow, and a resumed call takes that value from its result instead. The outcome is
 * always one of three: posting the ask prompt, scheduling an exact broadcast to
 * AutoDismissReceiver with a countdown notification, or showing the dismiss alarm directly.
 * Overlay and full-screen permissions, exact-alarm capability, notification permission and
 * forcedDismiss all steer the choice toward asking.
 */
package unnamed

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import com.aryanlanke.obderel.R
import com.obderel.app.ObderelApp
import com.obderel.app.notify.AutoDismissReceiver
import com.obderel.app.notify.NotYetReceiver
import java.time.Duration
import java.time.Instant
import java.util.Date

class DismissModeCoroutine(val app: ObderelApp, val alarmTime: Instant, val appContext: Context, val forcedDismiss: Boolean, completion: ContinuationImpl?) : SuspendLambda(2, completion), Invokable {
    var resumed = false
    override fun invoke(p1: Any?, p0: Any?): Any? { return (this.create(p0 as ContinuationImpl?, p1 as Scope?) as DismissModeCoroutine).invokeSuspend(Unit) }
    override fun create(p0: ContinuationImpl?, p1: Any?): ContinuationImpl { return DismissModeCoroutine(app, alarmTime, appContext, forcedDismiss, p0) }
    override fun invokeSuspend(p0: Any?): Any? {
        var result = p0
        if (resumed) {
            Coroutines.throwOnFailure(result)
        } else {
                Coroutines.throwOnFailure(result)
                val d = app.settingsStore.dismissMode
                resumed = true
                // Only the first emitted mode is used.
                result = Flows.first(d, this)
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result
                }
            }
        val mode = result as DismissMode
            val a: Duration = DismissTimings.delay
            val instant = Instant.now()
            val l = appContext
            val yi2 = if (Settings.canDrawOverlays(l)) {
                UsePermissions.Anytime
            } else if (PermissionType.FullScreen.isGranted(l)) {
                UsePermissions.WhenLocked
            } else {
                UsePermissions.None
            }
            val q = app.reminderStore
            // Exact alarms need no permission before Android 12.
            val i = Build.VERSION.SDK_INT < 31 || q.alarmManager.canScheduleExactAlarms()
            val j = ExactAlarms.canPostNotifications(l)
            val k: Instant = alarmTime
            // Ask unless the alarm can be dismissed on its own; a delayed dismissal needs exact alarms and enough time before the alarm.
            val o =
                if (mode == DismissMode.Ask) AskPrompt
                else if (yi2 != UsePermissions.None && !forcedDismiss && (yi2 != UsePermissions.WhenLocked || j)) {
                    if (mode == DismissMode.Instant) AwakeDetector
                    else {
                        // The delayed dismissal time is now plus DismissTimings.delay, and it is
                        // dropped when that time plus the margin falls after the alarm. For
                        // example, with a 10-minute delay and a 5-minute margin, an alarm 12
                        // minutes away gives 15 minutes, which is after the alarm, so the user is
                        // asked instead.
                        var p: Instant? = instant.plus(a)
                        if (p!!.plus(DismissTimings.margin).isAfter(k)) {
                            p = null
                        }
                        if (p != null && i && j) {
                            AutoDismissAt(p)
                        } else {
                            AskPrompt
                        }
                    }
                } else {
                    AskPrompt
                }
            // Ask mode is not logged, since its outcome is always the prompt.
            if (mode != DismissMode.Ask) {
                Log.i("AwakeNotifier", "Dismiss mode $mode for the alarm at $k: $o")
            }
            if (o == AskPrompt) {
                ExactAlarms.askAboutAlarm(l, k)
            } else if (o is AutoDismissAt) {
                val a2 = o.at
                // Type 0 is a wall-clock wakeup alarm in epoch millis, and the broadcast carries
                // the alarm's epoch millis as an extra. FLAG_UPDATE_CURRENT with request code 0
                // replaces any earlier pending auto-dismiss broadcast.
                try {
                    (l.getSystemService(AlarmManager::class.java))!!.setExactAndAllowWhileIdle(0, a2.toEpochMilli(), PendingIntent.getBroadcast(l, 0, Intent(l, AutoDismissReceiver::class.java).putExtra("com.obderel.app.extra.PROMPT_ALARM_AT", k.toEpochMilli()), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                } catch (e: SecurityException) {
                    // The exact-alarm check in i can go stale before this call; on
                    // SecurityException the user is asked and no countdown notification is posted.
                    Log.w("AwakeNotifier", "Exact alarms were just turned off; asking instead", e)
                    ExactAlarms.askAboutAlarm(l, k)
                    return Unit
                }
                // The notification text shows the alarm's time in the device's time format.
                val bp = (l.getString(R.string.auto_dismiss_text, DateFormat.getTimeFormat(l).format(Date.from(k))))
                val hw = (ExactAlarms.buildAlarmPrompt(l, k, bp, false))
                val r: Notification = (hw.notification)
                // Swiping the notification away sends a broadcast to NotYetReceiver.
                r.deleteIntent = PendingIntent.getBroadcast(l, 0, Intent(l, NotYetReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
                // The notification's time points at the auto-dismiss moment, and the countdown
                // extra makes its chronometer count down to that moment.
                r.`when` = a2.toEpochMilli()
                hw.showWhen = true
                hw.useChronometer = true
                (hw.extras ?: Bundle().also { hw.extras = it })
                    .putBoolean("android.chronometerCountDown", true)
                ExactAlarms.postNotification(l, hw, "Auto-dismissing the alarm at $k at $a2 unless stopped")
            } else if (o == AwakeDetector) {
                ExactAlarms.showDismissAlarm(l, k, false)
            } else {
                // The three known outcomes cover every value o can take, so this branch only
                // reports no match and returns null.
                Exhaustive.noMatch()
                return null
            }
        return Unit
    }
}
