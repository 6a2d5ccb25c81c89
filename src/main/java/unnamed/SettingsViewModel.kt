/*
 * Adds direct handles to the application's settings and prompt stores on top of RetryState's
 * window flow and scope, so the screen reaches all of them through one object.
 */
package unnamed

import com.obderel.app.ObderelApp

/**
 * The settings screen's view model (made by ActivityLambda kind 7): the watch window and its
 * change (RetryState), and the settings and prompt stores, which the screen reads and writes.
 */
class SettingsViewModel(application: ObderelApp) : RetryState(application) {
    val settings: SettingsStore = application.settingsStore
    val prefs: PrefsStore = application.prefsStore
}
