/*
 * Runs edit bodies against a preferences DataStore. updatePreferences wraps the store's
 * MutablePreferences in a PreferenceEditor and calls the body inside one edit transaction.
 * FlagUpdate is one such body and writes the learning flag.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Applies [transform], a two-argument suspend lambda (editor, completion) such as
 * CoroutineLauncher's edit bodies, to [store] in one DataStore edit; returns once it is written.
 */
suspend fun updatePreferences(store: DataStore<Preferences>, transform: Any) {
    store.edit { preferences ->
        val editor = PreferenceEditor(preferences)
        // Bridges the untyped body to this coroutine: if the body suspends, the edit waits for it
        // to resume, and its result is discarded.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            Continuations.invoke2(transform, editor, Continuations.adapt(continuation))
        }
    }
}

// WakeSettingsStore's name for CoroutineLauncher's edit bodies: (value, completion, kind) with
// kind 3 the unlock action, 4 the dismiss mode, 5 the signals (WakeSignalSettings), 6 the watch window.
typealias PreferenceUpdate = CoroutineLauncher

/** The edit body that turns learning from mornings on or off. */
class FlagUpdate(@JvmField val enabled: Boolean, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(editor: Any?, completion: Any?): Any? {
        (editor as PreferenceEditor).put(SettingsKeys.activeKey, enabled)
        return Unit
    }
}
