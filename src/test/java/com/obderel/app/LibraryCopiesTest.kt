/*
 * Robolectric tests of library code kept in the unnamed package, run against real kotlinx
 * coroutines. Awaiting wraps a real suspended continuation, so the copies can cancel or resume it
 * and the test can then read its state. The awaiting helper creates such a continuation at once,
 * by starting a coroutine undispatched that suspends at its first line. Other tests build
 * text-field and recomposer objects directly and check numbers they return. The toolbar test
 * attaches a view to an activity and idles the main looper so the posted work runs.
 */
package com.obderel.app

import android.app.Activity
import android.graphics.Rect
import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.ActionModeCoroutine
import unnamed.AtomicStateFlow
import unnamed.CommandBatch
import unnamed.ComposeUtils
import unnamed.ComposerRunner
import unnamed.Density
import unnamed.DispatchContinuation
import unnamed.EditingBuffer
import unnamed.FloatingToolbar
import unnamed.ObderelUtilsKt
import unnamed.PendingRequest
import unnamed.RangePacking
import unnamed.Request
import unnamed.RequestQueue
import unnamed.State
import unnamed.StyledText
import unnamed.ToolbarRequest
import unnamed.TransformedText

/** Checks pieces of the library copies that the screens rest on: queued requests, the recomposer's close, text field offsets and word deletion, the toolbar. */
@OptIn(DelicateCoroutinesApi::class, InternalForInheritanceCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LibraryCopiesTest {
    /** The real continuation of a suspended coroutine, as the copy's interface. */
    private class Awaiting(val real: kotlinx.coroutines.CancellableContinuation<Any?>) :
        unnamed.CancellableContinuation, kotlinx.coroutines.CancellableContinuation<Any?> by real {
        /**
         * Sends cancel straight to the real continuation, so a cancel made through either
         * interface cancels the suspended coroutine.
         */
        override fun cancel(cause: Throwable?): Boolean = real.cancel(cause)
    }

    /**
     * Starts a coroutine UNDISPATCHED on Unconfined. It runs on this thread until
     * suspendCancellableCoroutine suspends, so captured is set before launch returns and the !!
     * cannot see null. The coroutine then stays suspended until the returned continuation is
     * resumed or cancelled.
     */
    private fun awaiting(name: String?): Awaiting {
        var captured: Awaiting? = null
        // The CoroutineName is added only when a name is given; the Request toString check reads
        // it back as "[scroll]".
        val context = if (name == null) Dispatchers.Unconfined else Dispatchers.Unconfined + CoroutineName(name)
        GlobalScope.launch(context, CoroutineStart.UNDISPATCHED) { suspendCancellableCoroutine<Any?> { captured = Awaiting(it) } }
        return captured!!
    }

    @Test
    fun queuedRequestsAreCancelledAndDescribed() {
        // A queue of pending-request slots (mode 1) cancels each waiting continuation.
        val queue = RequestQueue(1.toByte())
        val waiting = awaiting(null)
        queue.requests.add(PendingRequest(waiting))
        queue.cancelAll(CancellationException("gone"))
        // isCancelled is delegated to the real continuation, so it shows what cancelAll did to the
        // suspended coroutine.
        assertTrue(waiting.isCancelled)
        // A request whose continuation is named shows the name and its bounds.
        val named = Request({ "bounds" }, awaiting("scroll"))
        // The regex expects the class name, a hex hash, the coroutine name in brackets, the
        // lambda's "bounds" as currentBounds(), and then any continuation text. The whole string
        // is the assertion message, so a mismatch shows what was built.
        assertTrue(named.toString(), named.toString().matches(Regex("Request@[0-9a-f]+\\[scroll]\\(currentBounds\\(\\)=bounds, continuation=.*\\)")))
    }

    @Test
    fun closedRunnerIsShutDownWhateverItsState() {
        val runner = ComposerRunner(AtomicStateFlow(State.Idle))
        // The runner starts Idle. This resume with null, through a continuation built with mode 28
        // over that runner, must leave its state ShutDown.
        DispatchContinuation(runner, null, 28.toByte()).resume(null)
        assertEquals(State.ShutDown, runner.state.value)
    }

    @Test
    fun cursorIsPlacedAtTheShownOffset() {
        // A density and font scale of 1 keep dp and px equal, so the rectangle's numbers pass
        // through unscaled.
        val density = object : Density {
            override fun getDensity() = 1f
            override fun getFontScale() = 1f
        }
        // A transformation that shows two more characters before each offset: the layout is asked at 5, not 3.
        val rect = ComposeUtils.cursorRect(density, 3, TransformedText { it + 2 }, { unnamed.Rect(it * 10f, 0f, it * 10f, 20f) }, false, 200)
        // The offset map turns 3 into 5, and the layout lambda returns a zero-width rect at 5 * 10
        // = 50. The cursor keeps left at 50 and comes out 2 wide at density 1, so its right edge
        // is 52.
        assertEquals(50f, rect.left, 0f)
        assertEquals(52f, rect.right, 0f)
    }

    @Test
    fun deletingTheFirstWordStopsAtTheTextsStart() {
        // The text's start counts as a line break, which bounds the whitespace the deletion takes.
        val buffer = EditingBuffer("Hello, world", 0L)
        // The packed range 0..5 covers "Hello". The callback applies the command batch to the
        // buffer, and the remaining ", world" shows that only the word was removed, with the comma
        // and space after it kept.
        ObderelUtilsKt.selectWordAt(RangePacking.of(0, 5), StyledText("Hello, world"), true) { (it as CommandBatch).applyTo(buffer) }
        assertEquals(", world", buffer.gapBuffer.toString())
    }

    @Test
    fun secondToolbarRequestFromAnotherThreadCompletes() {
        // The view is not attached yet, so the toolbar is asked for from another thread than the view's.
        val view = View(Run.app)
        val toolbar = FloatingToolbar(view)
        val request = ToolbarRequest(Rect(0, 0, 10, 10), listOf("Copy")) {}
        // On Unconfined, each launch runs its ActionModeCoroutine on this thread until it first
        // suspends, before the next line runs.
        val first = GlobalScope.launch(Dispatchers.Unconfined) { ActionModeCoroutine(0.toByte(), toolbar, request).run() }
        val second = GlobalScope.launch(Dispatchers.Unconfined) { ActionModeCoroutine(0.toByte(), toolbar, request).run() }
        // The first request ends before its toolbar was shown; the second's is still to be shown.
        first.cancel()
        // Attached, the view runs the posted request; when the toolbar goes away the second request ends.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        // Idling the main looper runs the work the view posted once it was attached.
        ShadowLooper.idleMainLooper()
        // The ?. skips finish when no action mode was started; second then stays incomplete and
        // the assertion fails.
        toolbar.actionMode?.finish()
        // Idling again lets the finished action mode reach the waiting coroutine so it can
        // complete.
        ShadowLooper.idleMainLooper()
        assertTrue(second.isCompleted)
    }
}
