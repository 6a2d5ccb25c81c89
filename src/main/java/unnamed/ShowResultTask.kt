/*
 * Decides, once showDismissUi has looked up a handler, how the dismiss reaches the user. Whenever
 * the dismiss screen can't be shown, it falls back to a question notification.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.obderel.app.notify.DismissAlarmActivity

/**
 * showDismissUi's last step, on the main thread: with no clock app to take the dismiss, the user
 * is asked; in the Instant mode the dismiss screen opens at once; otherwise the dismiss goes the
 * way the granted access allows (AwakeNotifier.showDismiss).
 */
class ShowResultTask(
    val context: Context,
    val lookup: LookupResult,
    val request: DismissRequest,
    val instant: Boolean,
    continuation: Any?,
) : AppSuspendTask() {
    override suspend fun run(): Any? {
        val alarmAt = request.alarmAt
        // Only a clock lookup can lack a handler; any other lookup goes on to the instant or
        // granted-access path.
        if (lookup is ClockLookup && lookup.handler == null) {
            Log.i("ClockApp", "No clock app takes the dismiss; asking instead")
            AwakeNotifier.askNotification(context, alarmAt)
        } else if (instant) {
            try {
                context.startActivity(DismissAlarmActivity.newIntent(context, alarmAt, request.secondaryOption))
            } catch (e: RuntimeException) {
                // Starting an activity from the background can be refused.
                Log.w("ClockApp", "Couldn't open the dismiss; asking instead", e)
                AwakeNotifier.askNotification(context, alarmAt)
            }
        } else {
            AwakeNotifier.showDismiss(context, alarmAt, request.secondaryOption)
        }
        // The result is Unit whichever branch ran; a failure to open the screen is handled above
        // and not passed on.
        return Unit
    }
}
