/*
 * Two preference stores feed the watch plan: the app-wide settings store and an AlarmSettings
 * store. Each exposed value reads one store's preferences, maps them through PreferencesMapping
 * with its own number, and passes them through distinctValues, so a repeated value is not sent
 * again.
 */
package unnamed

import android.content.Context

/**
 * The watch plan's preferences: the watch window and dismiss mode (the settings store) and the
 * awake prompt's sound (Context.promptDataStore).
 */
class PrefsStore(context: Context) {
    /**
     * Kotlin runs property initializers in declaration order, so this must stay above promptSound,
     * which reads its dataStore.
     */
    val promptSettings = AlarmSettings(context, 2)
    /**
     * The settings store is reached through the application context rather than the given context.
     */
    val settingsStore = context.applicationContext.settingsDataStore

    /** How long before the alarm watching starts, a Duration. */
    @JvmField
    val prefs: DataFlow = DataFlow.of(distinctValues(PreferencesMapping(readPreferences(settingsStore), 5)))

    /** The dismiss mode, a DismissMode (Ask unless the older auto-dismiss flag is set). */
    val dismissMode = distinctValues(PreferencesMapping(readPreferences(settingsStore), 7))

    /** The prompt's ReminderKind; ReminderKind.defaultKind while none is stored. */
    val promptSound = distinctValues(PreferencesMapping(readPreferences(promptSettings.dataStore), 10))
}
