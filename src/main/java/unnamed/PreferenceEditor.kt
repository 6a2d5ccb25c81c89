/*
 * A thin editor over DataStore's MutablePreferences, handed to edit bodies so they can set or
 * remove typed keys while the edit is open.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The preferences an edit body changes (DataStore's MutablePreferences inside edit { }).
 */
class PreferenceEditor(@JvmField val preferences: MutablePreferences) {
    fun <T> put(key: Preferences.Key<T>, value: T) {
        preferences[key] = value
    }

    fun <T> remove(key: Preferences.Key<T>) {
        preferences.remove(key)
    }
}
