/*
 * Exposes the watch window as a shared StateFlow built from the prefs store, plus a session scope
 * on the view model's scope for launching changes to it.
 */
package unnamed

import com.obderel.app.ObderelApp
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The settings view model as the watch-window panel reaches it: AnimatedContentHost reads the
 * current window from [window] (a WatchWindow, null until the store is read), DispatchContinuation
 * kind 11 launches the change in [scope], and AppTaskCoroutine kind 6 stores it through [app] before
 * RefreshTask reconciles the watch.
 */
open class RetryState(app: ObderelApp) : ViewModelBase() {
    @JvmField val app = SettingsApp(app)

    @JvmField val scope = Session.SessionScope(ViewModelBase.viewModelScope(this))

    /**
     * Stays shared while collected and for 5000 ms after the last collector leaves, so a quick
     * resubscription reuses the upstream; the flow starts as null.
     */
    @JvmField val window: StateFlow<Any?> = FlowSharing.share(
        app.prefsStore.prefs.map { WatchWindow(it as Duration) }, ViewModelBase.viewModelScope(this), WhileSubscribed(5000L, Long.MAX_VALUE), null)
}
