/*
 * Wraps the settings DataStore. It offers three read flows, each mapping the same preferences
 * stream with a different PreferencesMapping kind and dropping repeats, and setters that forward
 * to one WakeSettingsStore.
 */
package unnamed

import android.content.Context
import java.time.Duration

/**
 * The user's watch settings (Context.settingsDataStore, keys in SettingsKeys). Each flow passes
 * a value on only when it differs from the one before.
 */
class SettingsStore(context: Context) {
    val store = context.applicationContext.settingsDataStore

    /** The awake signals and their goals, a WakeSignalSettings. */
    @JvmField
    val settings: DataFlow = DataFlow.of(distinctValues(PreferencesMapping(readPreferences(store), 6)))

    /** Whether mornings are learned from (default true). */
    @JvmField
    val flags: DataFlow = DataFlow.of(distinctValues(PreferencesMapping(readPreferences(store), 8)))

    /** How an awake user's alarm is dismissed (a DismissMode: Ask, Instant, ...). */
    val dismissMode = distinctValues(PreferencesMapping(readPreferences(store), 7))

    /**
     * Every write goes through this writer; setLearning maps to the writer's setEnabled.
     */
    val writer = WakeSettingsStore(context)

    suspend fun setWatchWindow(duration: Duration) = writer.setWatchWindow(duration)

    suspend fun setDismissMode(mode: DismissMode) = writer.setDismissMode(mode)

    suspend fun setLearning(enabled: Boolean) = writer.setEnabled(enabled)
}
