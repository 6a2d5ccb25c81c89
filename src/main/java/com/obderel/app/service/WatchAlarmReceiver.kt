/*
 * Turns the scheduler's alarm broadcast into a forced reconcile of the reminder store. The
 * reconcile runs on the application scope while goAsync holds the broadcast open.
 */
package com.obderel.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.obderel.app.ObderelApp
import kotlinx.coroutines.launch

/**
 * WatchScheduler's alarm: when the watch window opens, at the alarm, or as a retry when the
 * service couldn't be started from the background. It reconciles again.
 */
class WatchAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val app = context.applicationContext as ObderelApp
        // goAsync keeps the broadcast alive while the reconcile runs off the main thread.
        val pending = goAsync()
        app.applicationScope.launch {
            try {
                app.reminderStore.reconcile(true)
            } catch (e: Exception) {
                // A failure is only logged; nothing here schedules another attempt.
                Log.w("WatchAlarmReceiver", "Reconcile failed", e)
            } finally {
                // finish runs in finally, so the held broadcast is released on success, failure or
                // cancellation alike; without it the broadcast would stay pending until the system
                // times it out.
                pending.finish()
            }
        }
    }
}
