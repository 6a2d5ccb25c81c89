/*
 * Holds the one preference key, "items", under which the list is stored as a single string.
 */
package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The list kept in the settings store under [itemsKey] as text; ItemsCodec reads it back
 * (PreferenceMapper kind 2, AlarmSettings kind 1).
 */
object ItemSettings {
    @JvmField
    val itemsKey = stringPreferencesKey("items")
}
