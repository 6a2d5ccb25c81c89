/*
 * Runs the work behind a reminder alarm's broadcast as a suspend task. It checks the reminder id
 * and fetches the current reminder from the app's reminder store. It notifies only when the
 * reminder is enabled, then always hands it to ReminderScheduler.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import com.obderel.app.ObderelApp

/**
 * ReminderReceiver's work: load the reminder by id, post its notification and arm its next time.
 * A missing id (-1) or a reminder deleted since its alarm was armed posts nothing. The broadcast
 * is finished however the work ends.
 */
class ReminderTask(
    val app: ObderelApp,
    val context: Context,
    val pendingResult: BroadcastReceiver.PendingResult?,
    val reminderId: Long,
    continuation: Any?,
) : AppSuspendTask() {
    override suspend fun run(): Any? {
        try {
            if (reminderId == -1L) {
                Log.w("Reminders", "Reminder alarm without a reminder id")
                return Unit
            }
            // The store is reached through the application's lazy delegate and cast to
            // ReminderState; find reads a fresh snapshot, so edits made since the alarm was armed
            // are seen.
            val reminder = (app.`notificationStore$delegate`.getValue() as ReminderState).find(reminderId)
            if (reminder == null) {
                Log.i("Reminders", "Reminder $reminderId no longer exists")
                return Unit
            }
            // A disabled reminder's alarm should have been cancelled; schedule cancels it again.
            if (reminder.enabled) {
                ReminderScheduler.showNotification(context, reminder)
            }
            ReminderScheduler.schedule(context, reminder)
            return Unit
        } finally {
            pendingResult?.finish()
        }
    }
}
