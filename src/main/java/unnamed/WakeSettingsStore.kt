/*
 * Gives access to the app's preference data store, with reads exposed as flows and writes as
 * suspend setters. Each flow property builds its own PreferenceFlow over readPreferences(store)
 * with a different selector number and passes it through distinctValues. Each setter hands an
 * update object to updatePreferences. The companion object holds the string keys that the stored
 * values are saved under.
 */
package unnamed

import android.content.Context
import java.time.Duration

class WakeSettingsStore(context: Context) {
    /**
     * The application context is used so the store is not tied to the lifetime of whichever
     * context created this object.
     */
    val store = context.applicationContext.settingsDataStore

    val watchWindowMinutes = distinctValues(PreferenceFlow(readPreferences(store), 4))

    val useUnlock = distinctValues(PreferenceFlow(readPreferences(store), 5))

    val useScreenTime = distinctValues(PreferenceFlow(readPreferences(store), 6))

    val appsOpenedGoal = distinctValues(PreferenceFlow(readPreferences(store), 7))

    val stepsGoal = distinctValues(PreferenceFlow(readPreferences(store), 8))

    suspend fun setUnlockAction(action: UnlockAction) {
        updatePreferences(store, PreferenceUpdate(action, null, 3))
    }

    suspend fun setDismissMode(mode: DismissMode) {
        updatePreferences(store, PreferenceUpdate(mode, null, 4))
    }

    /**
     * Unlike the other setters, the enabled flag goes through FlagUpdate rather than
     * PreferenceUpdate.
     */
    suspend fun setEnabled(enabled: Boolean) {
        updatePreferences(store, FlagUpdate(enabled, null))
    }

    suspend fun setSignalSettings(state: WakeSignalSettings) {
        updatePreferences(store, PreferenceUpdate(state, null, 5))
    }

    suspend fun setWatchWindow(duration: Duration) {
        updatePreferences(store, PreferenceUpdate(duration, null, 6))
    }

    /**
     * These strings name the stored entries, so changing one makes values saved under the old
     * string unreachable through these keys.
     */
    companion object {
        @JvmField
        val WATCH_WINDOW_MINUTES =
            PreferenceKey("watch_window_minutes")
        @JvmField
        val USE_UNLOCK = PreferenceKey("use_unlock")
        @JvmField
        val USE_SCREEN_TIME =
            PreferenceKey("use_screen_time")
        @JvmField
        val SCREEN_TIME_GOAL_MINUTES =
            PreferenceKey("screen_time_goal_minutes")
        @JvmField
        val USE_PHONE_USE = PreferenceKey("use_phone_use")
        @JvmField
        val APPS_OPENED_GOAL =
            PreferenceKey("apps_opened_goal")
        @JvmField
        val USE_STEPS = PreferenceKey("use_steps")
        @JvmField
        val STEPS_GOAL = PreferenceKey("steps_goal")
        @JvmField
        val USE_MOVEMENT = PreferenceKey("use_movement")
        @JvmField
        val MOVEMENT_GOAL_MINUTES =
            PreferenceKey("movement_goal_minutes")
        @JvmField
        val USE_MUSIC = PreferenceKey("use_music")
        @JvmField
        val USE_CHARGER = PreferenceKey("use_charger")
        @JvmField
        val AUTO_DISMISS = PreferenceKey("auto_dismiss")
        @JvmField
        val DISMISS_MODE = PreferenceKey("dismiss_mode")
        @JvmField
        val APPEARANCE = PreferenceKey("appearance")
        @JvmField
        val LEARN = PreferenceKey("learn")
    }
}
