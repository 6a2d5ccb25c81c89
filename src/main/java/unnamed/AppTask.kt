/*
 * Runs through AppSuspendTask's invoke, so the body starts on the launching thread. Its only
 * output is a startService call that carries ACTION_NOT_YET.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Intent
import android.util.Log
import com.obderel.app.ObderelApp
import com.obderel.app.service.WatchService

/**
 * Receiver work run in the application scope. Kind 23 is NotYetReceiver's: the user answered
 * "Not yet", so the watching service is told to stop prompting for this alarm. The broadcast is
 * finished however the work ends.
 */
class AppTask(
    val app: ObderelApp,
    val pendingResult: BroadcastReceiver.PendingResult?,
    continuation: Any?,
    val kind: Byte,
) : AppSuspendTask() {
    override suspend fun run(): Any? {
        try {
            // Only a running watch has a prompt to answer; the service is never started for it.
            if (WatchService.isRunning.value) {
                try {
                    app.startService(Intent(app, WatchService::class.java).setAction(ACTION_NOT_YET))
                } catch (e: IllegalStateException) {
                    Log.w("NotYet", "Couldn't reach the watching service", e)
                }
            }
            return Unit
        } finally {
            // pendingResult is null when there is no broadcast result to finish. Otherwise finish
            // runs on a normal return, on failure and on cancellation alike.
            pendingResult?.finish()
        }
    }

    companion object {
        /**
         * The intent's action; the service must check for this exact string.
         */
        const val ACTION_NOT_YET = "com.obderel.app.action.NOT_YET"
    }
}
