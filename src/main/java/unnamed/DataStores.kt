/*
 * Gives the app its preference stores on androidx DataStore, along with the flow helpers that read
 * them. Each named store is created lazily in a shared map keyed by file path, so repeated
 * property reads return the same instance. readPreferences turns read IOExceptions into empty
 * preferences. PreferencesMapping maps each Preferences through a PreferenceMapper of a chosen
 * kind, and CollectorInvoker carries the mapper's results on to the flow's collector.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged

// The app's three preference files, on the real androidx DataStore. DataStore allows one instance
// per file in a process, so each file's store is made once and kept.
private val stores = HashMap<String, DataStore<Preferences>>()

/**
 * The name settings maps to filesDir/datastore/settings.preferences_pb under the application
 * context, so every Context in the process resolves to the same file and the same key.
 */
private fun Context.preferencesStore(name: String): DataStore<Preferences> {
    val file = File(applicationContext.filesDir, "datastore/$name.preferences_pb")
    // The lock makes the check-and-create a single step; without it, two threads asking at once
    // could each create a store for one file.
    synchronized(stores) {
        return stores.getOrPut(file.absolutePath) {
            // Each store gets its own IO scope with a SupervisorJob, and nothing here cancels it,
            // so the store lives as long as the process.
            PreferenceDataStoreFactory.create(
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = { file }
            )
        }
    }
}

/** The armed alarm and completion flags. */
val Context.dataStore: DataStore<Preferences> get() = preferencesStore("obderel")

/** The user's settings (see SettingsKeys). */
val Context.settingsDataStore: DataStore<Preferences> get() = preferencesStore("settings")

/** The awake prompt's choices. */
val Context.promptDataStore: DataStore<Preferences> get() = preferencesStore("prompt")

/** The store's data; a file that can't be read counts as empty rather than failing collectors. */
fun readPreferences(store: DataStore<Preferences>): Flow<Preferences> =
    store.data.catch { if (it is IOException) emit(emptyPreferences()) else throw it }

/** Values that differ from the one before. */
fun distinctValues(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

/** A key by name alone: keys are equal when their names are, whatever their value type. */
@Suppress("UNCHECKED_CAST")
fun PreferenceKey(name: String): Preferences.Key<Any?> = stringPreferencesKey(name) as Preferences.Key<Any?>

/**
 * [upstream]'s preferences, each turned into the value PreferenceMapper's [kind] picks.
 */
class PreferencesMapping(val upstream: Flow<Preferences>, val kind: Int) : Flow<Any?> {
    // A new mapper is built on each collect, so separate collectors never share its state.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapper = PreferenceMapper(CollectorInvoker(collector), kind.toByte())
        // Each Preferences goes through the mapper, which emits through CollectorInvoker; upstream
        // is held back until each emit returns.
        upstream.collect { mapper.invoke(it) }
    }
}

/** Hands each value PreferenceMapper produces on to a flow collector. */
class CollectorInvoker(val collector: FlowCollector<Any?>) : ContinuationInvoker {
    override suspend fun invoke(value: Any?) {
        collector.emit(value)
    }
}

// WakeSettingsStore's name for the same mapping.
typealias PreferenceFlow = PreferencesMapping
