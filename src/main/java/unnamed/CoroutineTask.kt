/*
 * Several unrelated suspend bodies share one class, and the byte in caseId picks which one runs.
 * Each body keeps its captured values in first, second and third. create copies those values into
 * a fresh instance bound to a new completion and sometimes stores the create argument in first or
 * second. invoke chains create and invokeSuspend, so every call runs on its own instance. Most
 * bodies use the resumed flag as a two-step state machine: the first entry does the work and sets
 * resumed before its suspending call, and a re-entry only hands the result to SuspendCalls.yieldOn
 * and finishes.
 */
package unnamed

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.format.DateFormat
import android.util.Log
import com.aryanlanke.obderel.R
import com.obderel.app.ObderelApp
import com.obderel.app.MainActivity
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Several coroutine bodies in one class; [caseId] picks the one that runs.
 */
class CoroutineTask : SuspendLambdaBase, SuspendBlock {
    /**
     * Set once by a constructor. Values 0 to 18 have their own branches in create and
     * invokeSuspend, and any other value falls to the final else branch, which create rebuilds
     * with id 19.
     */
    @JvmField
    val caseId: Byte

    /**
     * Either a captured value, the argument given to create (cases 1, 3, 5, 6, 8 and 14 to 17), or
     * a slot that keeps a live object across a suspension (cases 10 and 12).
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured value, or the create argument in case 12; case 10 keeps its iterator here between
     * suspensions, case 11 keeps the app, and cases 5 and 12 null it out before suspending.
     */
    @JvmField
    var second: Any? = null

    /**
     * The only field that never changes after construction, so bodies read their fixed inputs from
     * it on both the first entry and a re-entry.
     */
    @JvmField
    val third: Any?

    @JvmField
    var resumed: Boolean = false

    /**
     * Builds case 13. The forward argument goes into resumed, and case 13 reads it only to choose
     * the notification channel prefix, never as a resume marker.
     */
    constructor(
        context: Context,
        reason: ReturnTarget,
        alarm: AlarmContext,
        forward: Boolean,
        completion: TaskContinuation?
    ) : super(2, completion) {
        caseId = 13
        first = context
        second = reason
        third = alarm
        resumed = forward
    }

    /**
     * p2 is the completion and p1 the value handed to create. Case 13 discards what its body
     * returns and yields Unit. Every other case returns the body's own result, which can be the
     * COROUTINE_SUSPENDED marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.caseId.toInt()) {
            13 -> {
                (create(p2 as TaskContinuation, p1) as CoroutineTask).invokeSuspend(Unit)
                Unit
            }
            else -> (create(p2 as TaskContinuation, p1) as CoroutineTask).invokeSuspend(Unit)
        }
    }

    /**
     * Builds a new instance so that the state from one invocation never leaks into another. Cases
     * that take an argument copy second and third through the four-argument constructor and then
     * set first to value. For example, case 1 gives the new task second = this.second, third =
     * this.third and first = value.
     */
    override fun create(completion: TaskContinuation, value: Any?): TaskContinuation {
        when (this.caseId.toInt()) {
            // Copies all three captured values and ignores value; cases 2, 7, 9 and 18 do the same
            // with their own id.
            0 -> return CoroutineTask(first, second, this.third, completion, 0.toByte())
            1 -> {
                val task = CoroutineTask(second, this.third, completion, 1.toByte())
                task.first = value
                return task
            }
            2 -> return CoroutineTask(first, second, this.third, completion, 2.toByte())
            3 -> {
                val task = CoroutineTask(second, this.third, completion, 3.toByte())
                task.first = value
                return task
            }
            // Uses the store-specific constructor with a null option, so the new instance starts
            // with first = store, second = block and third = cached.
            4 -> return CoroutineTask(
                first as StoreImpl,
                null,
                second as SuspendBlock,
                this.third as CachedState?,
                completion
            )
            5 -> {
                // This constructor puts the store in second and the transform in third, which
                // leaves first free for value, the caller's scope.
                val task = CoroutineTask(second as StoreImpl, this.third as SuspendBlock, null, completion)
                task.first = value
                return task
            }
            6 -> {
                val task = CoroutineTask(second, this.third, completion, 6.toByte())
                task.first = value
                return task
            }
            7 -> return CoroutineTask(first, second, this.third, completion, 7.toByte())
            8 -> {
                val task = CoroutineTask(second, this.third, completion, 8.toByte())
                task.first = value
                return task
            }
            9 -> return CoroutineTask(first, second, this.third, completion, 9.toByte())
            // Cases 10 and 11 capture only third and ignore value.
            10 -> return CoroutineTask(this.third, completion, 10.toByte())
            11 -> return CoroutineTask(this.third, completion, 11.toByte())
            12 -> {
                // Case 12 stores value, the preferences map, in second, because its body uses
                // first to hold the copy across a suspension.
                val task = CoroutineTask(this.third, completion, 12.toByte())
                task.second = value
                return task
            }
            // Copies resumed too, since for case 13 it carries the forward flag and not resume
            // state.
            13 -> return CoroutineTask(
                first as Context,
                second as ReturnTarget,
                this.third as AlarmContext,
                resumed,
                completion
            )
            14 -> {
                val task = CoroutineTask(second, this.third, completion, 14.toByte())
                task.first = value
                return task
            }
            15 -> {
                val task = CoroutineTask(second, this.third, completion, 15.toByte())
                task.first = value
                return task
            }
            16 -> {
                val task = CoroutineTask(second, this.third, completion, 16.toByte())
                task.first = value
                return task
            }
            17 -> {
                val task = CoroutineTask(second, this.third, completion, 17.toByte())
                task.first = value
                return task
            }
            18 -> return CoroutineTask(first, second, this.third, completion, 18.toByte())
            else -> return CoroutineTask(first, second, this.third, completion, 19.toByte())
        }
    }

    /**
     * Runs the body that caseId selects. A body that suspends returns COROUTINE_SUSPENDED after
     * setting resumed, and the next call with the suspended call's result takes the resumed
     * branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.caseId.toInt()) {
            // Emits a press interaction to the sink. Afterwards the optional callback in third
            // runs, whether or not the emit suspended.
            0 -> {
                if (resumed) {
                    SuspendCalls.yieldOn(result);
                } else {
                    SuspendCalls.yieldOn(result);
                    val sink = first as InteractionSink
                    val interaction = second as PressInteraction
                    // Set before emit so that, if emit suspends, the re-entry skips a second emit
                    // and goes straight to the callback.
                    this.resumed = true
                    if (sink.emit(interaction, this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                (third as CompletionCallback?)?.run()
                return Unit
            }
            1 -> {
                // Builds a flow from the state source through StateReader, SnapshotSource and
                // FlowAdapter, then collects it into a ValueCollector that is given the scope, the
                // source and the holder in third.
                val source = second as StateSource
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                } else {
                    SuspendCalls.yieldOn(result)
                    val scope = first as SendScope
                    val reader = StateReader(source, 1.toByte())
                    val snapshots = SnapshotSource(reader, null)
                    val flow = FlowAdapter(snapshots, 2.toByte())
                    val holder = third as MutableValue
                    val collector = ValueCollector(scope, source, holder, 0.toByte())
                    this.resumed = true
                    if (flow.collect(collector, this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                // Asks the responder to bring the requested bounds into view, and suspends until
                // that request is resumed or cancelled.
                val requester = first as ViewRequester
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                } else {
                    SuspendCalls.yieldOn(result)
                    val responder = requester.responder
                    val layout = second as LayoutHandle
                    val boundsProvider = third as BoundsProvider
                    val query = BoundsQuery(requester, layout, boundsProvider)
                    this.resumed = true
                    val outcome: Any?
                    val current = query.get() as Bounds?
                    if (current != null && !ScrollResponder.isInView(responder, current, 0L, 0L, 3)) {
                        // A cancellable handle on the intercepted continuation. Its result()
                        // decides below whether this body suspends.
                        val handle = SuspendHandle(1, Intercepts.intercepted(this))
                        handle.initCancellability()
                        val request = ViewRequest(query, handle)
                        val queue = responder.queue
                        val requests = queue.requests
                        val requested = query.get() as Bounds?
                        if (requested == null) {
                            // Bounds that vanish between the two reads end the request at once
                            // without queuing it.
                            handle.resume(Unit)
                        } else {
                            // If the handle is cancelled, a RequestCleanup built with this queue
                            // and request is registered to run.
                            handle.invokeOnCancellation(RequestCleanup(queue, request, 8.toByte()))
                            // index starts at range.end and counts down to range.start. If the
                            // range covers 0..2, the loop checks items 2, 1 and 0 in that order.
                            val range = Support.indicesUntil(0, requests.size)
                            val lowest = range.start
                            var index = range.end
                            // Walk from the newest request down and put this one after the first that contains it.
                            run insert@{
                                if (lowest <= index) {
                                    while (true) {
                                        val other = (requests.items[index] as ViewRequest).bounds.get() as Bounds?
                                        if (other != null) {
                                            val overlap = requested.intersect(other)
                                            // An intersection equal to the requested bounds means
                                            // the requested area lies inside the other request.
                                            // For example, requested (10,10,20,20) inside other
                                            // (0,0,100,100) intersects to (10,10,20,20), so the
                                            // request goes right after that one.
                                            if (overlap == requested) {
                                                requests.add(index + 1, request)
                                                return@insert
                                            }
                                            // Reaching this point means the overlap is not the
                                            // requested bounds. If it is also not the other's
                                            // bounds, neither area contains the other, and this
                                            // exception is built and passed to cancel on queued
                                            // continuations. If other lies inside requested, the
                                            // walk just moves to a lower index.
                                            if (overlap != other) {
                                                val cancellation = CancellationException(
                                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                                )
                                                var last = requests.size - 1
                                                if (last <= index) {
                                                    while (true) {
                                                        (requests.items[index] as ViewRequest).continuation.cancel(cancellation)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last++
                                                    }
                                                }
                                            }
                                        }
                                        // Stops after checking the lowest index so that index
                                        // never goes below the start of the range.
                                        if (index == lowest) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // No queued request contains the new bounds, so the new request
                                // goes to the front of the list.
                                requests.add(0, request)
                            }
                            // Starts the animation only when none is running, so a new request
                            // joins an animation already in progress.
                            if (!responder.animating) {
                                responder.launchAnimation(0L)
                            }
                        }
                        // Any result other than the suspend marker counts as done, and the body
                        // returns Unit.
                        val pending = handle.result()
                        outcome = if (pending !== CoroutineState.COROUTINE_SUSPENDED) Unit else pending
                    } else {
                        // Null bounds or bounds already in view finish at once without queuing a
                        // request.
                        outcome = Unit
                    }
                    if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Produces a channel from the factory in third inside the scope, and passes the
            // events, the channel and true to Support.emitAllFrom.
            3 -> {
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                } else {
                    SuspendCalls.yieldOn(result)
                    val scope = first as TaskScope
                    val events = second as EventFlow
                    val channel = (third as ChannelFactory).produceIn(scope)
                    this.resumed = true
                    val outcome = Support.emitAllFrom(events, channel, true, this)
                    if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // On re-entry the incoming result is returned unchanged, so whatever Support.scoped
            // produced becomes this coroutine's value.
            4 -> {
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                    return result
                }
                SuspendCalls.yieldOn(result)
                val block = second as SuspendBlock
                // The store in first is not read here. Only the block and the optional cached
                // state go into StoreUpdate.
                val cached = third as CachedState?
                val update = StoreUpdate(block, cached, null, 2.toByte())
                this.resumed = true
                return Support.scoped(update, this)
            }
            5 -> {
                // Sends an update message to the store's actor and suspends until the ack
                // completes.
                val store = second as StoreImpl
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                    return result
                }
                SuspendCalls.yieldOn(result)
                val scope = first as TaskScope
                val ack = Deferreds.create()
                val transform = third as SuspendBlock
                // A cached state is not sent as it is. It is replaced by an UnreadState that
                // carries the same version.
                var state = store.stateFlow.currentState()
                if (state is CachedState) {
                    state = UnreadState(state.version)
                }
                val callerContext = scope.scopeContext()
                val message = UpdateMessage(transform, ack, state, callerContext, null)
                val actor = store.actor
                // A closed channel rethrows its cause, or a ClosedChannelError if it closed
                // without one.
                val sent = (actor.messageQueue as MessageChannel).trySend(message)
                if (sent is ClosedResult) {
                    val cause = sent.cause
                    throw cause ?: ClosedChannelError("Channel was closed normally")
                }
                if (sent !is FailedResult) {
                    // getAndIncrement returns the count before the increment, so the loop is
                    // launched only by the message that finds the count at 0. For example, 0
                    // becomes 1 and launches, and a second message sees 1 and only queues.
                    if (((actor.remainingMessages as CounterHolder).counter as AtomicInteger).getAndIncrement() == 0) {
                        CoroutineBuilders.launch(actor.scope as LaunchScope, null, ActorLoop(actor, null, 7.toByte()), 3)
                    }
                    // Clears the scope reference before suspending on the ack, and sets resumed so
                    // that the re-entry returns the ack's value.
                    this.first = null
                    this.resumed = true
                    return ack.await(this)
                } else {
                    // A failed send is reported through Errors.illegalState, and if that returns,
                    // the body returns null.
                    Errors.illegalState("Check failed.")
                }
                return null
            }
            6 -> {
                // dragging is true only while the block runs. It is reset on normal completion, on
                // a throw during the first run, and on a failed resume.
                val dragging = (second as DragState).dragging
                if (resumed) {
                    try {
                        SuspendCalls.yieldOn(result)
                    } catch (e: Throwable) {
                        dragging.setValue(false)
                        throw e
                    }
                } else {
                    SuspendCalls.yieldOn(result)
                    val gesture = first as GestureScope
                    dragging.setValue(true)
                    try {
                        val block = third as SuspendBlock
                        this.resumed = true
                        // The block receives the gesture scope from first as its receiver.
                        if (block.invoke(gesture, this) === CoroutineState.COROUTINE_SUSPENDED) {
                            return CoroutineState.COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        dragging.setValue(false)
                        throw e
                    }
                }
                dragging.setValue(false)
                return Unit
            }
            // Runs a case 6 task under the drag state's lock at the given priority.
            7 -> {
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                } else {
                    SuspendCalls.yieldOn(result)
                    val drag = first as DragState
                    val lock = drag.lock
                    val receiver = drag.receiver
                    val priority = second as LockPriority
                    val block = third as SuspendBlock
                    // Uses the four-argument constructor, so this case 6 task gets second = drag,
                    // third = block and a null completion; first is filled only when create is
                    // called on it.
                    val task = CoroutineTask(drag, block, null, 6.toByte())
                    this.resumed = true
                    // LockedBlock gets the priority, the lock, the task and the receiver, and
                    // Scopes.runScoped runs it with this as its continuation.
                    if (Scopes.runScoped(LockedBlock(priority, lock, task, receiver, null), this) ===
                        CoroutineState.COROUTINE_SUSPENDED
                    ) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            8 -> {
                // Whether collection fails on the first run or on a resume, the deferred is
                // completed with a FailedOutcome before the error is rethrown.
                val deferred: DeferredResult = third as DeferredResult
                if (resumed) {
                    try {
                        SuspendCalls.yieldOn(result)
                    } catch (e: Throwable) {
                        deferred.complete(FailedOutcome(e, false))
                        throw e
                    }
                } else {
                    SuspendCalls.yieldOn(result)
                    val scope = first as TaskScope
                    try {
                        val ref = ValueRef()
                        val flow = second as ValueFlow
                        // The collector gets a fresh ValueRef, the scope and the deferred.
                        val collector = ValueCollector(ref, scope, deferred, 2.toByte())
                        this.resumed = true
                        if (flow.collect(collector, this) === CoroutineState.COROUTINE_SUSPENDED) {
                            return CoroutineState.COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        deferred.complete(FailedOutcome(e, false))
                        throw e
                    }
                }
                return Unit
            }
            // Same steps as case 0, but it emits a hover interaction.
            9 -> {
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                } else {
                    SuspendCalls.yieldOn(result)
                    val sink = first as InteractionSink
                    val interaction = second as HoverInteraction
                    this.resumed = true
                    if (sink.emit(interaction, this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                (third as CompletionCallback?)?.run()
                return Unit
            }
            // Drains a message channel. Before each hasNext call the channel and iterator go into
            // first and second so that a re-entry can continue the loop.
            10 -> {
                val channel: Cancellable
                if (resumed) {
                    channel = first as Cancellable
                } else {
                    // On the first entry the result is checked here. A re-entry checks it below,
                    // where the result is the pending hasNext answer.
                    SuspendCalls.yieldOn(result)
                    channel = third as MessageChannel
                }
                try {
                    val iterator: MessageIterator
                    var hasNext: Any?
                    if (resumed) {
                        iterator = second as MessageIterator
                        SuspendCalls.yieldOn(result)
                        // After a resume, the incoming result is the Boolean that the suspended
                        // hasNext call produced.
                        hasNext = result
                    } else {
                        iterator = MessageIterator(third as MessageChannel)
                        this.first = channel
                        this.second = iterator
                        this.resumed = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext === CoroutineState.COROUTINE_SUSPENDED) {
                            return CoroutineState.COROUTINE_SUSPENDED
                        }
                    }
                    while (hasNext as Boolean) {
                        iterator.next()
                        // Each received message clears the pending flag first, so that a signal
                        // arriving while the check below runs is not lost.
                        ApplyScheduler.pending.set(false)
                        // Reads under SnapshotState.lock whether the global snapshot has modified
                        // entries, and notifies only when it has.
                        val pending = synchronized(SnapshotState.lock) {
                            val modified = SnapshotState.globalSnapshot.modified
                            modified != null && modified.hasEntries()
                        }
                        if (pending) {
                            SnapshotState.notifyApplied()
                        }
                        this.first = channel
                        this.second = iterator
                        this.resumed = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext === CoroutineState.COROUTINE_SUSPENDED) {
                            return CoroutineState.COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // A CancellationException is passed on as the cause. Any other error is
                    // wrapped in a new one whose cause is set to it, and the error is then
                    // rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.cancel(cause)
                    throw e
                }
                // Normal end of the channel: it is cancelled with no cause.
                channel.cancel(null)
                return Unit
            }
            11 -> {
                // Reads the first sound setting from the preference store and applies it to the
                // app.
                val startup = third as AppStartup
                val app: Context
                val loaded: Any?
                if (resumed) {
                    app = second as ObderelApp
                    SuspendCalls.yieldOn(result)
                    loaded = result
                } else {
                    SuspendCalls.yieldOn(result)
                    app = startup.app
                    val applicationContext = app.applicationContext
                    // Uses the first delegated property of PreferenceStores to get the store for
                    // the application context.
                    val data = SuspendCalls.dataOf(
                        PreferenceStores.delegate.getValue(applicationContext, PreferenceStores.properties[0])
                    )
                    val flow = DataFlow.of(FlowTransform(data, 10.toByte()))
                    // The app is kept in second because it is needed again after Scopes.firstValue
                    // resumes.
                    this.second = app
                    this.resumed = true
                    loaded = Scopes.firstValue(flow, this)
                    if (loaded === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                // Both paths reach this point with loaded holding the value the flow produced.
                SoundRegistry.applySound(app, loaded as AlertSound)
                return Unit
            }
            12 -> {
                // Runs the block on a copy of the map and returns the copy, whatever the block
                // returns.
                val prefs = second as PreferencesMap?
                if (resumed) {
                    // The copy is kept in first across the suspension and returned once the block
                    // finishes.
                    val copy = first as PreferencesMap
                    SuspendCalls.yieldOn(result)
                    return copy
                }
                SuspendCalls.yieldOn(result)
                // A new LinkedHashMap, so the block's edits change the copy and not the map passed
                // in; a null map throws here.
                val copy = PreferencesMap(LinkedHashMap(prefs!!.asMap()), false)
                val block = third as SuspendBlock
                this.second = null
                this.first = copy
                this.resumed = true
                return if (block.invoke(copy, this) === CoroutineState.COROUTINE_SUSPENDED) {
                    CoroutineState.COROUTINE_SUSPENDED
                } else {
                    copy
                }
            }
            // Never suspends. It sends the user back to the place given by reason and then posts a
            // dismissed notice.
            13 -> {
                SuspendCalls.yieldOn(result)
                val context = first as Context
                val reason = second as ReturnTarget
                val intent: Intent
                // The keyguard reason opens MainActivity, another app opens its launch intent or
                // falls back to the home screen, and the home reason opens the home screen.
                if (Checks.equal(reason, ReasonKeyguard)) {
                    intent = Intent(context, MainActivity::class.java)
                } else if (reason is OtherAppForeground) {
                    intent = context.packageManager.getLaunchIntentForPackage(reason.packageName)
                        ?: Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME")
                } else if (Checks.equal(reason, ReasonHome)) {
                    intent = Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME")
                } else {
                    // An unknown reason is logged and ends the body, so the notice is not posted
                    // and the notification with id 4 is not cancelled.
                    Diagnostics.log()
                    return null
                }
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A failed start is only logged. The body goes on to post the notice.
                try {
                    context.startActivity(intent);
                    Log.i("QuietDismiss", "Back to $reason")
                } catch (e: RuntimeException) {
                    Log.w("QuietDismiss", "Couldn't go back to $reason", e)
                }
                NotificationHelper(context).manager.cancel(null, 4)
                val alarmTime = (third as AlarmContext).time
                val keyguardLocked =
                    context.getSystemService(KeyguardManager::class.java)!!
                        .isKeyguardLocked()
                val timeText =
                    DateFormat.getTimeFormat(context).format(Date.from(alarmTime));
                // forward, kept in resumed, picks which family of notification channels is used.
                val prefix =
                    if (resumed) "done_now_" else "dismissed_"
                // Reuses the first existing channel whose id has the prefix. Otherwise it calls
                // NoticeChannels.ensureChannel and uses the prefix plus a fixed lowercased name as
                // the id.
                val existing = NotificationHelper(context).channels()
                    .firstOrNull { it.id.startsWith(prefix) }
                val tag = existing?.id
                    ?: run {
                        NoticeChannels.ensureChannel(context, AwakeNotifier.DEFAULT)
                        prefix + "Flute".lowercase(Locale.ROOT)
                    }
                val builder = NotificationBuilder(context, tag)
                builder.notification.icon = R.drawable.ic_notification
                builder.title = NotificationBuilder.limit(context.getString(R.string.dismissed_title))
                builder.text = NotificationBuilder.limit(context.getString(R.string.dismiss_done, timeText))
                // Tapping the notice opens MainActivity, using request code 0 and the given flags.
                val activity = PendingIntent.getActivity(
                    context,
                    0,
                    Intent(
                        context,
                        MainActivity::class.java
                    ),
                    67108864
                )
                builder.contentIntent = activity;
                builder.setFlag(16);
                builder.category = "status";
                builder.priority = 1
                builder.alertOnce = true
                // The timeout is set only when the screen is not locked, so a notice posted while
                // locked has no timeout.
                if (!keyguardLocked) builder.timeoutMillis = NoticeChannels.timeout.toMillis()
                try {
                    // If notify is refused with a SecurityException, the refusal is only logged.
                    NotificationHelper(context).notify(3, builder.build())
                    Log.i(
                        "DismissedNotice",
                        "Told the user the alarm at ${alarmTime} is dismissed (locked: ${keyguardLocked}, forward: ${resumed})"
                    );
                } catch (e: SecurityException) {
                    Log.w("DismissedNotice", "Notifications are off, so the user wasn't told", e)
                }
                return Unit
            }
            // Hands this continuation to runner.run and ignores what run returns. The body
            // therefore finishes only when that continuation is resumed.
            14 -> {
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                    return Unit
                }
                SuspendCalls.yieldOn(result)
                val scope = first as TaskScope
                val runner = second as ScopedRunner
                val target = third as RunTarget
                this.resumed = true
                runner.run(scope, target, this)
                return CoroutineState.COROUTINE_SUSPENDED
            }
            // Collects the pointer source into a PointerCollector that gets the scope and the
            // handler.
            15 -> {
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                } else {
                    SuspendCalls.yieldOn(result)
                    val scope = first as PointerScope
                    val source = second as PointerSource
                    val handler = third as PointerHandler
                    val collector = PointerCollector(scope, handler, 0.toByte())
                    this.resumed = true
                    if (source.collect(collector, this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Stores the gesture scope on the handler before running the block, so the block sees
            // it through the handler's pointerScope.
            16 -> {
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                } else {
                    SuspendCalls.yieldOn(result)
                    val gesture = first as GestureScope
                    val handler = second as PointerHandler
                    handler.gestureScope = gesture
                    val block = third as SuspendBlock
                    val pointerScope = handler.pointerScope
                    this.resumed = true
                    if (block.invoke(pointerScope, this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Same chain as case 1, but it starts from SourceReader and collects into a
            // SinkCollector built with the sink and the scope.
            17 -> {
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                } else {
                    SuspendCalls.yieldOn(result)
                    val scope = first as TaskScope
                    val state = second as SourceState
                    val reader = SourceReader(state, 1.toByte())
                    val snapshots = SnapshotSource(reader, null)
                    val flow = FlowAdapter(snapshots, 2.toByte())
                    val sink = third as ValueSink
                    val collector = SinkCollector(sink, scope, 5.toByte())
                    this.resumed = true
                    if (flow.collect(collector, this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Starts an OffsetTask that shares the scope and state of the one in first and uses
            // this as its completion. It gets the press event and the offset, and is run directly
            // through invokeSuspend.
            18 -> {
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                } else {
                    SuspendCalls.yieldOn(result)
                    val task = first as OffsetTask
                    val event = second as PressEvent
                    val offset = (third as PointerOffset).value
                    this.resumed = true
                    val next = OffsetTask(task.scope, task.state, this)
                    next.event = event
                    next.offset = offset
                    if (next.invokeSuspend(Unit) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (resumed) {
                    SuspendCalls.yieldOn(result)
                } else {
                    SuspendCalls.yieldOn(result)
                    val holder = first as AlarmHolder
                    val sink = holder.sink as EventSink
                    val time = holder.time as Instant
                    val reading = (second as Clock).at(SystemClock.elapsedRealtime())
                    val enabled = (third as AlarmFlags).enabled
                    val event = AlarmEvent(time, reading, enabled)
                    this.resumed = true
                    if (sink.send(event, this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Builds case 4. The option argument is not stored, and first holds the store so that create
     * can pass it on.
     */
    constructor(
        store: StoreImpl,
        option: StoreOption?,
        block: SuspendBlock,
        cached: CachedState?,
        completion: TaskContinuation?
    ) : super(2, completion) {
        caseId = 4
        first = store
        second = block
        third = cached
    }

    /**
     * Builds case 5. first stays null until create sets it to the caller's scope, and option is
     * not stored.
     */
    constructor(
        store: StoreImpl,
        transform: SuspendBlock,
        option: StoreOption?,
        completion: TaskContinuation?
    ) : super(2, completion) {
        caseId = 5
        second = store
        third = transform
    }

    /**
     * Builds bodies that capture a single value, which goes into third.
     */
    constructor(captured: Any?, completion: TaskContinuation?, id: Byte) : super(2, completion) {
        caseId = id
        third = captured
    }

    /**
     * Builds bodies that capture two values into second and third, leaving first for the create
     * argument.
     */
    constructor(capturedFirst: Any?, capturedSecond: Any?, completion: TaskContinuation?, id: Byte) :
        super(2, completion) {
        caseId = id
        second = capturedFirst
        third = capturedSecond
    }

    /**
     * Builds bodies that capture three values, one in each field.
     */
    constructor(
        capturedFirst: Any?,
        capturedSecond: Any?,
        capturedThird: Any?,
        completion: TaskContinuation?,
        id: Byte
    ) : super(2, completion) {
        caseId = id
        first = capturedFirst
        second = capturedSecond
        third = capturedThird
    }
}
