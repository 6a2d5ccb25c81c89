/*
 * Writes one value to every setting through the shared stores, simulates a process death, and
 * reads the values back through newly built stores. restart reaches the top-level map of open
 * DataStores by reflection. For each store it follows delegate fields to the object that owns a
 * scope, cancels that scope and waits for its job. It then empties the map, so the next store
 * built for a file opens a new instance. The defaults are asserted first, so the test needs
 * storage that nothing has written to yet.
 */
package com.obderel.app

import androidx.datastore.core.DataStore
import com.obderel.app.Run.app
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PrefsStore
import unnamed.ReminderKind
import unnamed.DismissMode
import unnamed.SettingsStore

/** Checks that settings written through the app's stores are read back after a restart. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Reads a private field by reflection; the cast is unchecked, so a wrong T fails only where
     * the value is used.
     */
    private fun <T> Any.field(name: String): T =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /** Ends the process's DataStores as a process death does; the files stay. */
    private fun restart() = runBlocking {
        val stores: MutableMap<String, DataStore<*>> = Class.forName("unnamed.DataStoresKt").getDeclaredField("stores")
            .apply { isAccessible = true }.get(null) as MutableMap<String, DataStore<*>>
        for (store in stores.values) {
            var impl: Any = store
            // Unwraps delegate fields until a class declares scope, so wrappers of any depth
            // around the store are passed through.
            while (impl.javaClass.declaredFields.none { it.name == "scope" }) impl = impl.field("delegate")
            val scope: CoroutineScope = impl.field("scope")
            scope.cancel()
            // Joining after cancel waits until the scope's coroutines have stopped, so no old
            // instance is still running when a new one for the same file is created.
            scope.coroutineContext[Job]!!.join()
        }
        stores.clear()
    }

    /**
     * first() takes the flow's current value and stops collecting, so each read is one snapshot.
     */
    private fun read(flow: Flow<*>): Any? = runBlocking { flow.first() }

    @Test
    fun writtenSettingsSurviveARestart() {
        val settings = app.settingsStore
        val prefs = app.prefsStore
        // Nothing stored yet: the defaults.
        assertEquals(true, read(settings.flags))
        assertEquals(DismissMode.Ask, read(settings.dismissMode))
        assertEquals(Duration.ofMinutes(30), read(prefs.prefs))
        assertEquals(ReminderKind.defaultKind, read(prefs.promptSound))
        runBlocking {
            settings.setLearning(false)
            settings.setDismissMode(DismissMode.Instant)
            settings.setWatchWindow(Duration.ofMinutes(45))
            prefs.promptSettings.savePromptSound(ReminderKind.Flute)
        }
        restart()
        val settings2 = SettingsStore(app)
        val prefs2 = PrefsStore(app)
        assertEquals(false, read(settings2.flags))
        assertEquals(DismissMode.Instant, read(settings2.dismissMode))
        assertEquals(Duration.ofMinutes(45), read(prefs2.prefs))
        assertEquals(ReminderKind.Flute, read(prefs2.promptSound))
    }
}
