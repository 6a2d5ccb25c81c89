/*
 * Serves as the lazy initializer for the app's stores: each execute call builds a new instance of
 * the store its tag selects.
 */
package unnamed

import com.obderel.app.ObderelApp

/**
 * Builds one of ObderelApp's stores on first use; the tag picks which, and each getter there casts
 * to its fixed type: 0 AlarmSource, 1 SettingsStore, 2 WatchScheduler, 3 ReminderState (the
 * reminders), 4 PrefsStore.
 */
class AppComponentInit(val app: ObderelApp, val tag: Byte) : Action {
    /**
     * Any tag above 3, or a negative one, yields a PrefsStore.
     */
    override fun execute(): Any = when (tag.toInt()) {
        0 -> AlarmSource(app)
        1 -> SettingsStore(app)
        2 -> WatchScheduler(app, app.alarmStore, Dispatchers(app), AlarmSettings(app, 0))
        3 -> ReminderState(app)
        else -> PrefsStore(app)
    }
}
