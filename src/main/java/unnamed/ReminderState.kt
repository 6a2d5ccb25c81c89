/*
 * Reads and writes the reminder list, which is kept as one JSON string in DataStore. load and find
 * each take a single snapshot from the entries flow. save and delete each decode, change and
 * re-encode the whole list inside one DataStore edit. The launch helpers pair each store change
 * with ReminderScheduler, so a reminder's alarm follows its stored state.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

/**
 * The reminder store: the reminders as one JSON array under [entriesKey] in the app's DataStore.
 * PreferenceMapper's kind 4 decodes it (EntriesCodec, i.e. parseReminders); writes go through
 * Reminder.toJson, the same format.
 */
class ReminderState(context: Context) {
    val store = context.applicationContext.dataStore

    /** Every stored reminder, in the stored order; empty while nothing is stored. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val entries: Flow<List<Reminder>> = PreferencesMapping(readPreferences(store), 4) as Flow<List<Reminder>>

    /**
     * Suspends until the store yields its first value, then returns that snapshot; later changes
     * are not followed.
     */
    suspend fun load(): List<Reminder> = entries.first()

    /** The reminder with [id], or null when there is none (a deleted reminder, or the -1 of a missing id). */
    suspend fun find(id: Long): Reminder? = load().firstOrNull { it.id == id }

    /** Replaces the reminder with the same id, or adds it at the end. */
    suspend fun save(reminder: Reminder) {
        store.edit { prefs ->
            val current = prefs[entriesKey]?.let { EntriesCodec.decode(it) } ?: emptyList()
            val replaced = current.map { if (it.id == reminder.id) reminder else it }
            // Example: with stored ids [1, 2], saving id 2 swaps it in place to give [1, new 2],
            // while saving id 3 gives [1, 2, 3].
            prefs[entriesKey] = Reminder.toJson(if (current.any { it.id == reminder.id }) replaced else current + reminder)
        }
    }

    suspend fun delete(id: Long) {
        store.edit { prefs ->
            val current = prefs[entriesKey]?.let { EntriesCodec.decode(it) } ?: emptyList()
            prefs[entriesKey] = Reminder.toJson(current.filter { it.id != id })
        }
    }

    /** Saves [reminder] and arms its alarm (or cancels it when disabled), in [scope]. */
    fun launchSave(scope: CoroutineScope, context: Context, reminder: Reminder): Job =
        scope.launch {
            save(reminder)
            ReminderScheduler.schedule(context, reminder)
        }

    /** Cancels the alarm of the reminder with [id] and deletes it, in [scope]. */
    fun launchDelete(scope: CoroutineScope, context: Context, id: Long): Job =
        scope.launch {
            // The reminder is looked up and its alarm cancelled before delete, because afterwards
            // find returns null and the armed alarm could no longer be reached.
            find(id)?.let { ReminderScheduler.schedule(context, it.withEnabled(false)) }
            delete(id)
        }

    companion object {
        @JvmField
        val entriesKey = stringPreferencesKey("reminders")
    }
}
