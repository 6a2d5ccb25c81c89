/*
 * Opens one of three preference stores, chosen by kind, and exposes its mapped contents as a Flow
 * that emits only on change. It also offers suspend writers for an alarm time, a completion flag
 * and a prompt sound name. Every writer edits the store chosen in init, so the kind passed at
 * construction decides which store each key lands in.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class AlarmSettings(context: Context, kind: Byte) {

    val dataStore: DataStore<Preferences>

    val state: Flow<Any?>

    init {
        val appContext = context.applicationContext
        // kind selects the backing store and how its preferences are mapped
        when (kind.toInt()) {
            1 -> {
                dataStore = appContext.settingsDataStore
                // distinctUntilChanged drops consecutive equal mapped values, so an edit that
                // leaves the mapped value unchanged does not re-notify collectors.
                state = PreferencesMapping(readPreferences(dataStore), 2).distinctUntilChanged()
            }

            2 -> {
                dataStore = appContext.promptDataStore
                state = PreferencesMapping(readPreferences(dataStore), 9).distinctUntilChanged()
            }

            else -> {
                dataStore = appContext.dataStore
                state = PreferencesMapping(readPreferences(dataStore), 0).distinctUntilChanged()
            }
        }
    }

    /** Kind 0's state under WatchScheduler's name: the armed alarm (Instant), or null. */
    val sleepingUntil: Flow<Any?> get() = state

    suspend fun armAlarm(time: Instant?) {
        // Stored as epoch milliseconds: an Instant one second after the epoch stores 1000.
        // WatchScheduler disarms with null.
        dataStore.edit { if (time == null) it.remove(armedAlarmAtKey) else it[armedAlarmAtKey] = time.toEpochMilli() }
    }

    suspend fun checkCompleted() {
        // This class only ever sets the flag to true and never clears it.
        dataStore.edit { it[completedKey] = true }
    }

    suspend fun savePromptSound(kind: ReminderKind) {
        // The enum constant's name is stored, so a renamed constant no longer matches values
        // written before the rename.
        dataStore.edit { it[promptSoundKey] = kind.name }
    }

    companion object {
        /**
         * These key name strings are what gets persisted, so changing one orphans values stored
         * under the old name.
         */
        @JvmField val armedAlarmAtKey = longPreferencesKey("armed_alarm_at")
        @JvmField val completedKey = booleanPreferencesKey("completed")
        @JvmField val promptSoundKey = stringPreferencesKey("prompt_sound")
    }
}
