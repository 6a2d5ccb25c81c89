/*
 * Turns the phone's signals into one Flow of WakeEvent. When collection starts, the flow first
 * sends the current screen and charger state. It then registers a broadcast receiver and sensor
 * listeners, and starts two coroutines: one polls usage stats for apps brought to the foreground,
 * the other sends a periodic tick. All events go through the same channel with trySend. When the
 * collector cancels, awaitClose removes the receiver and listener, and cancelling the producer
 * scope stops the coroutines.
 */
package unnamed

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * The phone's signals as WakeEvents: screen and unlock broadcasts, the charger, the step counter,
 * accelerometer and proximity sensors, apps brought to the foreground (usage stats, polled) and a
 * periodic tick that checks music and lets the state be scored again.
 */
class WakeSources(context: Context) {
    /**
     * The application context is kept because the receiver and listeners live as long as the flow
     * and must not hold an activity.
     */
    @JvmField val context: Context = context.applicationContext

    /** Apps whose coming forward says nothing: home screens, System UI and this app. */
    fun ignoredApps(): Set<String> {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        // Launchers are the packages with an activity that answers the home intent; a device with
        // several home apps gives several.
        val launchers = context.packageManager.queryIntentActivities(home, 0).map { it.activityInfo.packageName }
        // Adding the launchers, System UI and this package into a Set removes duplicates.
        return launchers.toSet() + "com.android.systemui" + context.packageName
    }

    /**
     * trySend never suspends; an event is dropped if the channel's buffer is full.
     */
    fun events(): Flow<WakeEvent> = callbackFlow {
        val now = SystemClock.elapsedRealtime()
        val power = context.getSystemService(PowerManager::class.java)
        // Broadcasts only report changes, so the state at the start is sent first: Start if the
        // screen is already on, and the charger as it is now.
        if (power != null && power.isInteractive) trySend(WakeEvent.Start(now))
        val battery = context.getSystemService(BatteryManager::class.java)
        if (battery != null) trySend(WakeEvent.Charger(battery.isCharging))

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                val at = SystemClock.elapsedRealtime()
                when (intent.action) {
                    Intent.ACTION_SCREEN_ON -> trySend(WakeEvent.Start(at))
                    Intent.ACTION_SCREEN_OFF -> trySend(WakeEvent.Screen(at))
                    Intent.ACTION_USER_PRESENT -> trySend(WakeEvent.Unlock(at))
                    Intent.ACTION_POWER_CONNECTED -> trySend(WakeEvent.Charger(true))
                    Intent.ACTION_POWER_DISCONNECTED -> trySend(WakeEvent.Charger(false))
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        // From Android 13 a dynamic receiver says whether other apps may reach it; system broadcasts
        // come through either way.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }

        val sensors = context.getSystemService(SensorManager::class.java)
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val at = SystemClock.elapsedRealtime()
                when (event.sensor?.type) {
                    // values[0] is the counter's float total since boot, truncated to Long.
                    Sensor.TYPE_STEP_COUNTER -> trySend(WakeEvent.Steps(event.values[0].toLong(), at))
                    Sensor.TYPE_ACCELEROMETER ->
                        trySend(WakeEvent.Motion(event.values[0], event.values[1], event.values[2], event.timestamp, at))
                    Sensor.TYPE_PROXIMITY -> {
                        // Near means the reading is below the sensor's maximum range. With the
                        // range unknown it falls back to 0, so no non-negative reading counts as
                        // near.
                        val range = event.sensor?.maximumRange ?: 0.0f
                        trySend(WakeEvent.Proximity(event.values[0] < range))
                    }
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        // Sensor callbacks are delivered on the main looper.
        val handler = Handler(Looper.getMainLooper())
        if (sensors != null) {
            // From Android 10 steps need the activity permission; without it the counter is not heard.
            val steps = Build.VERSION.SDK_INT < 29 ||
                context.checkSelfPermission(android.Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
            // listOfNotNull drops the step counter when it is not permitted, leaving only the
            // accelerometer and proximity.
            val types = listOfNotNull(if (steps) Sensor.TYPE_STEP_COUNTER else null, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_PROXIMITY)
            for (type in types) {
                // A sensor type the device lacks is skipped rather than failing the flow.
                val sensor = sensors.getDefaultSensor(type) ?: continue
                sensors.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL, handler)
            }
        }

        // Apps: the foreground moves since the last poll, every few seconds.
        launch {
            // Without a UsageStatsManager, only this polling coroutine ends; the other sources
            // keep running.
            val usage = context.getSystemService(UsageStatsManager::class.java) ?: return@launch
            // Wall-clock millis, because queryEvents takes times in that base rather than
            // elapsedRealtime.
            var since = System.currentTimeMillis()
            while (true) {
                delay(POLL_MILLIS)
                val until = System.currentTimeMillis()
                // A SecurityException turns this window into no events. since still advances
                // below, so apps from that window are never reported later.
                val events = try {
                    usage.queryEvents(since, until)
                } catch (e: SecurityException) {
                    null
                }
                // Windows follow each other back to back, so each usage event falls into exactly
                // one poll.
                since = until
                if (events != null) {
                    // One Event object is reused, and each getNextEvent call fills it in.
                    val event = UsageEvents.Event()
                    while (events.getNextEvent(event)) {
                        if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                            trySend(WakeEvent.AppOpened(event.packageName))
                        }
                    }
                }
            }
        }
        // Music and re-scoring.
        launch {
            while (true) {
                // The tick is sent before the first delay, so it arrives at once and then every
                // TICK_MILLIS.
                trySend(WakeEvent.MusicTick)
                delay(TICK_MILLIS)
            }
        }

        // The launched coroutines are children of the producer scope and stop with it. Only the
        // receiver and the sensor listener must be removed by hand here.
        awaitClose {
            context.unregisterReceiver(receiver)
            sensors?.unregisterListener(listener)
        }
    }

    companion object {
        /**
         * Apps are polled every 5 s; music and rescoring tick every 10 s.
         */
        const val POLL_MILLIS = 5000L
        const val TICK_MILLIS = 10000L
    }
}
