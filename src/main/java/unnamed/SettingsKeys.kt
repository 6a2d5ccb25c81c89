/*
 * Gathers the DataStore preference keys under Kotlin names that differ from the stored key
 * strings. Only the strings reach disk, so renaming a field is harmless, while changing a string
 * abandons the value stored under it.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The keys of the settings store (Context.settingsDataStore). PreferenceMapper reads them under
 * these names; the writers (CoroutineLauncher's update bodies) under the names in
 * WakeSettingsStore's companion, which are the same key names.
 */
object SettingsKeys {
    /** Minutes watched before the alarm, clamped into DurationLimits when read. */
    @JvmField val durationMinutesKey = intPreferencesKey("watch_window_minutes")

    // The awake signals and their goals, read together as one WakeSignalSettings.
    @JvmField val enabledKey = booleanPreferencesKey("use_screen_time")
    /**
     * Each flag is followed by its goal key, except the last two, use_music and use_charger, which
     * have no goal.
     */
    @JvmField val intervalMinutesKey = intPreferencesKey("screen_time_goal_minutes")
    @JvmField val limitEnabledKey = booleanPreferencesKey("use_phone_use")
    @JvmField val limitKey = intPreferencesKey("apps_opened_goal")
    @JvmField val thresholdEnabledKey = booleanPreferencesKey("use_steps")
    @JvmField val thresholdKey = intPreferencesKey("steps_goal")
    @JvmField val cooldownEnabledKey = booleanPreferencesKey("use_movement")
    @JvmField val cooldownMinutesKey = intPreferencesKey("movement_goal_minutes")
    @JvmField val notifyKey = booleanPreferencesKey("use_music")
    /**
     * The flags are declared in the same order SettingsSection reads them: screen, apps, steps,
     * movement, music, charger.
     */
    @JvmField val repeatKey = booleanPreferencesKey("use_charger")

    /** The dismiss mode by name; the older auto_dismiss flag stands in while none is stored. */
    @JvmField val sourceKey = stringPreferencesKey("dismiss_mode")
    @JvmField val warnKey = booleanPreferencesKey("auto_dismiss")

    @JvmField val activeKey = booleanPreferencesKey("learn")
    @JvmField val actionKey = stringPreferencesKey("appearance")
}
