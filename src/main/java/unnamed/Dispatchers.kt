/*
 * Reads the watch settings from the settings store as three flows that emit only changes. Each
 * flow passes the store's preferences through a PreferencesMapping of its own kind. The companion
 * gives the shared SettingsKeys keys the names the watch code uses, plus two keys for older
 * settings that saving clears.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow

/**
 * The watch settings as WatchScheduler reads them (not kotlinx's Dispatchers). The keys are the
 * settings store's (SettingsKeys), under the names CoroutineLauncher's update bodies write them.
 */
class Dispatchers(context: Context) {
    /**
     * Going through applicationContext gets the single shared settings store, the same one every
     * other reader and writer uses.
     */
    val store = context.applicationContext.settingsDataStore

    /** How long before the alarm watching starts (a Duration, default 30 minutes). */
    val snoozeDuration: Flow<Any?> = distinctValues(PreferencesMapping(readPreferences(store), 5))

    /** The awake signals and their goals (a WakeSignalSettings). */
    val settings: Flow<Any?> = distinctValues(PreferencesMapping(readPreferences(store), 6))

    /** Whether mornings are learned from (Boolean, default true). */
    val learn: Flow<Any?> = distinctValues(PreferencesMapping(readPreferences(store), 8))

    companion object {
        // These are the SettingsKeys key objects themselves, so reads and writes through either
        // name reach the same entries.
        @JvmField val watchWindowMinutesKey: Preferences.Key<Int> = SettingsKeys.durationMinutesKey
        @JvmField val screenTimeKey: Preferences.Key<Boolean> = SettingsKeys.enabledKey
        @JvmField val screenTimeGoalMinutesKey: Preferences.Key<Int> = SettingsKeys.intervalMinutesKey
        @JvmField val phoneUseKey: Preferences.Key<Boolean> = SettingsKeys.limitEnabledKey
        @JvmField val appsOpenedGoalKey: Preferences.Key<Int> = SettingsKeys.limitKey
        @JvmField val stepsKey: Preferences.Key<Boolean> = SettingsKeys.thresholdEnabledKey
        @JvmField val stepsGoalKey: Preferences.Key<Int> = SettingsKeys.thresholdKey
        @JvmField val movementKey: Preferences.Key<Boolean> = SettingsKeys.cooldownEnabledKey
        @JvmField val movementGoalMinutesKey: Preferences.Key<Int> = SettingsKeys.cooldownMinutesKey
        // The watch name gives the meaning: music is held under notifyKey and the charger under
        // repeatKey.
        @JvmField val musicKey: Preferences.Key<Boolean> = SettingsKeys.notifyKey
        @JvmField val chargerKey: Preferences.Key<Boolean> = SettingsKeys.repeatKey
        // Holds a DismissMode's constant name as a string.
        @JvmField val dismissModeKey: Preferences.Key<String> = SettingsKeys.sourceKey
        @JvmField val appearanceKey: Preferences.Key<String> = SettingsKeys.actionKey

        /** The older auto-dismiss setting; saving a dismiss mode removes it (removal goes by name). */
        @JvmField val autoDismissKey: Preferences.Key<Int> = intPreferencesKey("auto_dismiss")

        /** An older unlock setting, cleared when the goals are saved. */
        @JvmField val unlockKey: Preferences.Key<String> = stringPreferencesKey("use_unlock")
    }
}
