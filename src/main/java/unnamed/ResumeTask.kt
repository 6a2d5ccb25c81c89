/*
 * Picks one of two refresh jobs by kind after the activity resumes, reaching the stores through
 * the activity's application object; any kind other than 0 reschedules every reminder.
 */
package unnamed

import android.app.Activity
import com.obderel.app.ObderelApp

/**
 * MainActivity.onResume's work, in the application scope so leaving the activity does not cancel
 * it. The user may have changed alarms or granted permissions meanwhile: kind 0 reconciles the
 * watch with the next alarm, kind 1 re-arms the reminders.
 */
class ResumeTask(val activity: Activity, continuation: Any?, val kind: Byte) : AppSuspendTask() {
    override suspend fun run(): Any? {
        val app = activity.application as ObderelApp
        if (kind.toInt() == 0) {
            app.reminderStore.reconcile(false)
        } else {
            ReminderScheduler.rescheduleAll(app)
        }
        return Unit
    }
}
