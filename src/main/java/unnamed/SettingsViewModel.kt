package unnamed

import com.obderel.app.ObderelApp

/**
 * The settings screen's view model (made by ActivityLambda kind 7): the settings and prompt
 * stores, which the screen reads and writes.
 */
class SettingsViewModel(@JvmField val app: ObderelApp) : ViewModelBase() {
    val settings: SettingsStore get() = app.settingsStore
    val prefs: PrefsStore get() = app.prefsStore
}
