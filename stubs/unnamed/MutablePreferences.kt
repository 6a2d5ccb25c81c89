// Stand-in for androidx.datastore.preferences.core.MutablePreferences (renamed): the real class; MutablePreferences(frozen) gives DataStore's empty preferences.
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

typealias MutablePreferences = androidx.datastore.preferences.core.MutablePreferences

/** The renamed copy's MutablePreferences(startFrozen = true): an empty, read-only preferences value. */
@Suppress("UNUSED_PARAMETER")
fun MutablePreferences(startFrozen: Boolean): Preferences = emptyPreferences()
