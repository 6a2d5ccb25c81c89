/*
 * Starts each settings write in the application scope and returns at once. The write therefore
 * outlives the calling screen, and callers never wait for it to finish.
 */
package unnamed

import com.obderel.app.ObderelApp
import kotlinx.coroutines.launch

// The settings writes the screens make:
object ScreenActions {
    @JvmStatic
    fun setLearning(app: ObderelApp, enabled: Boolean) {
        app.applicationScope.launch { app.settingsStore.setLearning(enabled) }
    }

    @JvmStatic
    fun setDismissMode(app: ObderelApp, mode: DismissMode) {
        app.applicationScope.launch { app.settingsStore.setDismissMode(mode) }
    }

    /** Stores the wake signals; null (a change copyForMode refused) writes nothing. */
    @JvmStatic
    fun setSignals(app: ObderelApp, signals: WakeSignalSettings?) {
        if (signals != null) app.applicationScope.launch { app.settingsStore.writer.setSignalSettings(signals) }
    }
}
