/*
 * Reads the next alarm clock from AlarmManager and turns its change broadcasts into a flow. Each
 * collection of alarms registers its own receiver, sends the current reading and then one reading
 * per broadcast, and unregisters when collection stops. distinctUntilChanged drops readings that
 * are equal by AlarmInfo's equality.
 */
package unnamed

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.time.Instant
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The system's next alarm clock, as the clock apps report it to AlarmManager.
 */
class AlarmSource(context: Context) {
    val context: Context = context.applicationContext
    val alarmManager: AlarmManager = this.context.getSystemService(AlarmManager::class.java)!!

    /**
     * The next alarm now and after every change the system broadcasts; null while none is set.
     */
    val alarms: Flow<AlarmInfo?> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // trySend does not suspend inside the receiver; if the buffer is full, the reading
                // is dropped.
                trySend(getNextAlarm())
            }
        }
        this@AlarmSource.context.registerReceiver(receiver, IntentFilter(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED))
        // Sent after registering, so a change between the two steps is not missed.
        send(getNextAlarm())
        awaitClose { this@AlarmSource.context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()

    /** Null when no alarm clock is set. The package is the app whose show intent the alarm carries. */
    fun getNextAlarm(): AlarmInfo? {
        val info = alarmManager.nextAlarmClock ?: return null
        return AlarmInfo(Instant.ofEpochMilli(info.triggerTime), info.showIntent?.creatorPackage)
    }

    /** The same as getNextAlarm, read when reconciling. */
    fun currentAlarm(): AlarmInfo? = getNextAlarm()
}
