/*
 * Provides the body of a restartable coroutine lambda whose behaviour is selected by a kind byte,
 * with owner and arg cast per kind. Branches collect a state flow, blink a cursor's alpha, apply
 * an update to a data store, run an action then refresh the app, write a settings change, drive an
 * indicator animation from a channel, store a retry duration, forward channel values, wait on a
 * job before executing work, or tick at a fixed interval. Launchers build it through the secondary
 * constructor, and the framework calls copy with a fresh completion before running body.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger

class AppTaskCoroutine(
    private val kind: Byte,
    private var owner: Any?,
    private val arg: Any,
    completion: ContinuationImpl? = null,
) : BodyLambda(2, completion) {
    // How launchers build it: (owner, arg, completion, kind); the body is run().
    constructor(owner: Any?, arg: Any, completion: ContinuationImpl?, kind: Byte) : this(kind, owner, arg, completion)

    /**
     * The copy keeps kind, owner and arg, so the restarted body takes the same branch with the
     * same inputs.
     */
    override fun copy(completion: ContinuationImpl?): BodyLambda = AppTaskCoroutine(kind, owner, arg, completion)

    override suspend fun body(receiver: Any?): Any? = run()

    suspend fun run(): Any? {
        // Each branch returns, throws or loops inside itself, so the outer loop never makes a
        // second pass.
        while (true) when (kind) {
            0.toByte() -> {
                SuspendCalls.suspendWith(SimpleLambda(6.toByte()))
                // A null flow ends the task without collecting anything.
                val flow = (owner as StateOwner).stateFlow() ?: return Unit
                // Collecting the state never completes normally
                MutableStateHolder.collect(flow as MutableStateHolder, StateCollector(arg as StateListener, 0.toByte()))
                return Unit
            }
            1.toByte() -> {
                val blink = arg as CursorBlink
                val job = owner as JobHandle?
                job?.cancel(null)
                job?.join()
                try {
                    blink.alpha.setFloatValue(1.0f)
                    // With blinking disabled the cursor stays fully visible until cancellation,
                    // when the finally hides it.
                    if (!blink.blinkEnabled) {
                        SuspendCalls.awaitCancellation()
                        return Unit
                    }
                    // Timeline: visible at 0 ms, hidden at 500 ms, visible at 1000 ms, hidden at
                    // 1500 ms, and so on.
                    SuspendCalls.delay(500L)
                    // Toggle between hidden and visible every 500 ms until cancelled
                    while (true) {
                        blink.alpha.setFloatValue(0.0f)
                        SuspendCalls.delay(500L)
                        blink.alpha.setFloatValue(1.0f)
                        SuspendCalls.delay(500L)
                    }
                } finally {
                    // Any exit, including cancellation, leaves the cursor hidden.
                    blink.alpha.setFloatValue(0.0f)
                }
            }
            2.toByte() -> {
                val message = arg as UpdateMessage
                val store = owner as StoreImpl
                val value = store.inMemoryCache.currentState()
                if (value is DataState) {
                    val eventType = message.transform
                    val name = message.callerContext
                    // With data already loaded, the transform and write run directly under the
                    // coordinator's lock, using the message's transform and caller context.
                    return store.coordinator().lock(TransformAndWrite(store, null, name, eventType, null))
                }
                if (value is ReadFailure || value is Uninitialized) {
                    // Only retry the read when the failed state is the one this update saw
                    if (value === message.lastState) {
                        // The store is read and initialised inside a scope before the write is
                        // retried under the lock.
                        Scopes.inScope(ReadAndInit(store, null))
                        val eventType = message.transform
                        val name = message.callerContext
                        return store.coordinator().lock(TransformAndWrite(store, null, name, eventType, null))
                    }
                    throw (value as ReadFailure).readException
                }
                // A final state ends every update by rethrowing the exception it carries.
                if (value is FinalState) throw value.finalException
                if (value is UnknownState) {
                    Assertions.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    return null
                }
                Diagnostics.noWhenBranchMatched()
                return null
            }
            3.toByte() -> {
                val action = owner as suspend () -> Any?
                action()
                // The refresh runs only after the action completes; if the action throws, no
                // refresh happens.
                AppActions.refresh((arg as AppHolder).app)
                return Unit
            }
            4.toByte() -> {
                val app = (owner as AppComponent).app
                val flow = app.settingsStore().data
                val current = FlowOps.first(flow)
                // A null result from applyChange means nothing is written.
                val updated = SettingsEditor.applyChange(current as WakeSignalSettings, arg as SettingChange, true) ?: return Unit
                app.settingsStore().update(updated)
                return Unit
            }
            5.toByte() -> {
                val animator = arg as IndicatorAnimator
                val scope = owner as Scope
                try {
                    // If the scope is no longer active, the job is cleared and no event is
                    // received.
                    if (!CoroutineChecks.isActive(scope.context())) {
                        animator.job = null
                        return Unit
                    }
                    var item = animator.events.receive()
                    while (true) {
                        val event = item as IndicatorEvent
                        // Both pixel values are recomputed from the current density for each
                        // event.
                        val speedScale = animator.density.toPx(6.0f)
                        val volume = animator.density.toPx(1.0f)
                        animator.animate(animator.target, event, speedScale, volume)
                        if (!CoroutineChecks.isActive(scope.context())) break
                        item = animator.events.receive()
                    }
                } finally {
                    // The job field is cleared on every exit, including cancellation, so the
                    // animator never keeps a finished job.
                    animator.job = null
                }
                return Unit
            }
            6.toByte() -> {
                val scheduler = owner as RetryState
                val store = scheduler.app.settingsStore()
                store.updateDuration(arg as Duration)
                // The new duration is stored first, then the refresh task runs on the IO
                // dispatcher.
                ContextSwitch.withContext(AppDispatchers.io, RefreshTask(scheduler, null, 1.toByte()))
                return Unit
            }
            7.toByte() -> {
                val forwarder = arg as ChannelForwarder
                val pending = (forwarder.counter as CounterHolder).pending as AtomicInteger
                // The forwarder must start with a positive pending count.
                if (pending.get() <= 0) {
                    Assertions.fail("Check failed.")
                    return null
                }
                // Forward received values until the pending count drops to zero
                while (true) {
                    val context = (forwarder.scope as ScopedContext).context
                    // Cancellation is checked before each receive, so a cancelled scope throws
                    // here rather than waiting on the channel.
                    CoroutineChecks.ensureActive(context)
                    val value = (forwarder.channel as EventChannel).receive()
                    (forwarder.collector as Emitter).invoke(value)
                    val pendingAfter = (forwarder.counter as CounterHolder).pending as AtomicInteger
                    // Example: with pending at 3, three values are forwarded, and the third
                    // decrement reaches 0 and ends the task.
                    if (pendingAfter.decrementAndGet() == 0) return Unit
                }
            }
            8.toByte() -> {
                val job = owner as JobHandle
                // The work executes only after the job has finished or been cancelled.
                job.join()
                (arg as PendingWork).execute()
                return Unit
            }
            else -> {
                val receiver = owner as TickReceiver
                val duration = arg as Duration
                // The first tick is immediate, and each later delay starts after the previous
                // tick. With a 60 s duration, ticks come at about 0, 60 and 120 s, plus the time
                // each tick takes.
                receiver.tick(Instant.now())
                while (true) {
                    SuspendCalls.delay(duration.toMillis())
                    receiver.tick(Instant.now())
                }
            }
        }
    }
}
