/*
 * Helpers for the quiet dismiss. isAlarmGone polls the system's next alarm until it differs from
 * the one being dismissed. afterDismiss then works out where to send the user back, posts the
 * dismissed notice and starts a reconcile. foregroundApp turns CoroutineLauncher's callback-style
 * work into a suspending call that afterDismiss awaits.
 */
package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.util.Log
import java.time.Instant
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The quiet-dismiss steps DismissRetryCoroutine asks the planner for.

/**
 * Whether the alarm at [alarmAt] is no longer the next one (dismissed, moved or passed), looking
 * again every 250 ms for up to 3 s: the clock app needs a moment after a request before the
 * system's next alarm changes.
 */
suspend fun ArrangementPolicy.Companion.isAlarmGone(context: Context, alarmAt: Instant): Boolean {
    // At most 13 checks are made (at 0, 250 … 3000 ms of waiting), and the last one still returns
    // true if the alarm changed.
    var waited = 0L
    while (true) {
        val next = AlarmSource(context).getNextAlarm()
        // Any change counts as gone: no next alarm at all, or a next alarm at a different instant.
        if (next == null || next.time != alarmAt) return true
        if (waited >= 3000L) return false
        delay(250L)
        waited += 250L
    }
}

/**
 * After the clock app dismissed the alarm: back to where the user was before (the app in front,
 * home, or this app when locked), the "Alarm dismissed" notice, and a reconcile for the next alarm.
 */
fun ArrangementPolicy.Companion.afterDismiss(context: Context, request: AlarmRequestQueue) {
    val app = appOf(context)
    // The lock state is read before launching, so it reflects the moment of the call. A missing
    // KeyguardManager counts as unlocked.
    val locked = context.getSystemService(KeyguardManager::class.java)?.isKeyguardLocked == true
    app.scope.launch {
        val target: ReturnTarget = if (locked) {
            ReasonKeyguard
        } else {
            // The foreground app is looked up at the request's own time, not at the moment the
            // dismiss finished.
            when (val front = foregroundApp(context, request.request.requestedAt)) {
                is OtherAppForeground -> front
                // This app was in front: back to its screen, as from the lock screen.
                OwnAppForeground -> ReasonKeyguard
                else -> ReasonHome
            }
        }
        Log.i("QuietDismiss", "Dismissed the alarm at ${request.alarmAt}; back to $target")
        val notice = CoroutineTask(context, target, AlarmContext(context, request.alarmAt, null, null), false, null)
        // The notice runs as its own job on the application scope, so the reconcile below does not
        // wait for it.
        CoroutineBuilders.launch(app.applicationScope, null, notice, 3)
        app.reminderStore.reconcile(false)
    }
}

/** The app in front at [atMillis] (CoroutineLauncher kind 2 reads the usage events). */
suspend fun foregroundApp(context: Context, atMillis: Long): Any? =
    suspendCoroutineUninterceptedOrReturn { cont ->
        CoroutineLauncher(context, UsageRequest(atMillis), null, 2.toByte()).invoke(null, Continuations.adapt(cont))
    }
