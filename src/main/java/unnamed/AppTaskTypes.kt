/*
 * Small types that the launched task bodies use: a settings change and its applier, the settings
 * store's reader and writers, a bound-service client, and a task that reconciles the watch.
 * SettingsEditor.applyChange turns a SettingChange into a new WakeSignalSettings, which
 * SettingsAccess.update can write. ServiceClient's service flow is written by its ClientConnection
 * as the system binds and unbinds, and AppActions.refresh re-emits it.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// Names AppTaskCoroutine's bodies use.

/** A change of one setting: [name] says which, as one of the names SettingsEditor.applyChange knows. */
class SettingChange(@JvmField val name: String, @JvmField val value: Any)

object SettingsEditor {
    /**
     * [current] with the change applied; null when [onlyIfChanged] and the value is already set
     * (nothing to write).
     */
    @JvmStatic
    fun applyChange(current: WakeSignalSettings, change: SettingChange, onlyIfChanged: Boolean): WakeSignalSettings? {
        val v = change.value
        // Each known name replaces exactly one field of current through WakeSignalSettings.copy.
        // The value is cast to that field's type, so a Boolean sent under a goal name throws
        // ClassCastException, and an unknown name throws IllegalArgumentException.
        val next = when (change.name) {
            "screenTime" -> WakeSignalSettings.copy(current, v as Boolean, null, false, 0, false, 0, false, null, false, false, 0x3FE)
            "screenTimeGoal" -> WakeSignalSettings.copy(current, false, v as Duration, false, 0, false, 0, false, null, false, false, 0x3FD)
            "phoneUse" -> WakeSignalSettings.copy(current, false, null, v as Boolean, 0, false, 0, false, null, false, false, 0x3FB)
            "appsOpenedGoal" -> WakeSignalSettings.copy(current, false, null, false, v as Int, false, 0, false, null, false, false, 0x3F7)
            "steps" -> WakeSignalSettings.copy(current, false, null, false, 0, v as Boolean, 0, false, null, false, false, 0x3EF)
            "stepsGoal" -> WakeSignalSettings.copy(current, false, null, false, 0, false, v as Int, false, null, false, false, 0x3DF)
            "movement" -> WakeSignalSettings.copy(current, false, null, false, 0, false, 0, v as Boolean, null, false, false, 0x3BF)
            "movementGoal" -> WakeSignalSettings.copy(current, false, null, false, 0, false, 0, false, v as Duration, false, false, 0x37F)
            "music" -> WakeSignalSettings.copy(current, false, null, false, 0, false, 0, false, null, v as Boolean, false, 0x2FF)
            "charger" -> WakeSignalSettings.copy(current, false, null, false, 0, false, 0, false, null, false, v as Boolean, 0x1FF)
            else -> throw IllegalArgumentException("No setting ${change.name}")
        }
        // Equality decides the no-op. With onlyIfChanged, setting steps to the value it already
        // has returns null, so the caller can skip the write; without it, the copy is always
        // returned.
        return if (onlyIfChanged && next == current) null else next
    }
}

/** The settings store as the tasks reach it: the settings flow and its writers. */
class SettingsAccess(context: Context) {
    /**
     * Reads and writes go through two different stores: store supplies the settings flow, and
     * writer stores the signal settings and the watch window.
     */
    private val store = SettingsStore(context)
    private val writer = WakeSettingsStore(context)

    val data: Flow<Any?> get() = store.settings

    suspend fun update(settings: WakeSignalSettings) = writer.setSignalSettings(settings)

    suspend fun updateDuration(duration: Duration) = writer.setWatchWindow(duration)
}

/** The app seen by the settings tasks. */
class SettingsApp(@JvmField val context: Context) {
    /**
     * Built on the first settingsStore() call and reused after that, so all callers of one
     * SettingsApp share one SettingsAccess. Kotlin's default lazy is synchronized.
     */
    private val access by lazy { SettingsAccess(context) }

    fun settingsStore(): SettingsAccess = access
}

/** A settings task's owner (kind 4). */
class AppComponent(@JvmField val app: SettingsApp)

object AppDispatchers {
    @JvmField val io: IoDispatcher = IoDispatcher.INSTANCE
}

/** Work that runs once a job has ended (kind 8). */
fun interface PendingWork {
    fun execute()
}

/** Told the time on every tick (the last kind). */
fun interface TickReceiver {
    fun tick(now: Instant)
}

/** A shared counter (the messages still to handle). */
class CounterHolder(@JvmField val counter: AtomicInteger) {
    /**
     * The same AtomicInteger as counter, not a copy, so changes made through either name are
     * shared.
     */
    val pending: AtomicInteger get() = counter
}

/** The app service a client binds to. */
interface AppService {
    fun perform(action: Any?)
}

/** A client of the app service: the connection and the service once bound. */
class ServiceClient(@JvmField val context: Context) {
    /**
     * Null until the system connects the service, and null again after a disconnect or an
     * unbindService call.
     */
    @JvmField val service = MutableStateFlow<Any?>(null)
    @JvmField val connection = ClientConnection(this)
}

class ClientConnection(@JvmField val client: ServiceClient) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // as? stores null when the binder is not an AppService, so readers see no service instead
        // of a failed cast.
        client.service.value = binder as? AppService
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Called when the service's process goes away; readers then see null until the system
        // reconnects.
        client.service.value = null
    }

    fun unbindService() {
        client.context.unbindService(this)
        // The system doesn't call onServiceDisconnected for an explicit unbind, so the flow is
        // cleared here.
        client.service.value = null
    }
}

class AppHolder(@JvmField val app: ServiceClient)


object AppActions {
    /** Re-reads the bound app service so its state readers see it again (AppTaskCoroutine kind 3). */
    @JvmStatic
    fun refresh(app: ServiceClient) {
        val current = app.service.value
        // A StateFlow ignores a write of the value it already holds, so the value passes through
        // null to give collectors a change. A collector may see the null briefly.
        app.service.value = null
        app.service.value = current
    }
}

/** After the watch window changed: reconcile the watch with it ([kind] 1). */
class RefreshTask(@JvmField val scheduler: RetryState, completion: ContinuationImpl?, @JvmField val kind: Byte) : BodyLambda(2, completion) {
    /**
     * Keeps scheduler and kind but takes the new completion, so each launch runs with its own
     * BodyLambda state.
     */
    override fun copy(completion: ContinuationImpl?): BodyLambda = RefreshTask(scheduler, completion, kind)

    /**
     * Calls reconcile(false) on the reminder store of the app reached through the scheduler's
     * context; its result becomes the task's result.
     */
    override suspend fun body(receiver: Any?): Any? = appOf(scheduler.app.context).reminderStore.reconcile(false)
}
