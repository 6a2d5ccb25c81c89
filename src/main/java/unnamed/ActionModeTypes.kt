/*
 * Shows a floating text toolbar and lets a caller wait until it goes away. ShowToolbarRunnable
 * starts a floating ActionMode on the view through FloatingCallbackAdapter, which places it over
 * the request's bounds. ToolbarCallback fills the menu from the request's items and passes picks
 * to one ToolbarAction; when the mode is destroyed it runs the other and completes the
 * CompletionSignal. ToolbarTask finishes a shown toolbar, which leads to that same destroy path.
 * FloatingToolbar holds the state these share: the current mode and the pending show and hide
 * runnables, each cleared when it runs.
 */
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlinx.coroutines.CompletableDeferred

// Names ActionModeCoroutine uses: the floating text toolbar (an ActionMode on the view) and a
// dialog request.

/** Completed when the toolbar goes away. */
class CompletionSignal {
    /**
     * Completing an already completed deferred changes nothing, so a second complete call leaves
     * the first result in place.
     */
    @JvmField val deferred = CompletableDeferred<Unit>()

    fun complete() {
        deferred.complete(Unit)
    }
}

/** The toolbar's items and where the selection is, in view coordinates. */
class ToolbarRequest(@JvmField val bounds: Rect, @JvmField val items: List<CharSequence>, @JvmField val onItem: (Int) -> Unit)

/** One showing of the toolbar; ended when the toolbar goes away. */
class ToolbarSession {
    @JvmField var active = true

    fun end() {
        active = false
    }
}

/** The floating toolbar of [view]. */
class FloatingToolbar(@JvmField val view: View) {
    @JvmField var session = ToolbarSession()
    @JvmField var callbackDecorator: ((Any?) -> Any?)? = null
    @JvmField var showRunnable: Runnable? = null
    @JvmField var hideRunnable: Runnable? = null
    @JvmField var actionMode: ActionMode? = null
}

/** Kind 0: an item was picked; kind 1: the toolbar went away. */
class ToolbarAction(@JvmField val toolbar: FloatingToolbar, @JvmField val request: ToolbarRequest, @JvmField val kind: Byte) {
    fun run(index: Int) {
        // Every kind other than 0 clears the stored mode and ignores the index.
        if (kind.toInt() == 0) request.onItem(index) else toolbar.actionMode = null
    }
}

/** The ActionMode callback: shows the request's items, reports picks and the end. */
class ToolbarCallback(
    @JvmField val signal: CompletionSignal,
    @JvmField val onItem: ToolbarAction,
    @JvmField val onDestroy: ToolbarAction,
    @JvmField val view: View,
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // The position is both id and order, so itemId in onActionItemClicked is the index into
        // items.
        onItem.request.items.forEachIndexed { i, title -> menu.add(0, i, i, title) }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        onItem.run(item.itemId)
        // Finishing after each pick leads to onDestroyActionMode, so a pick also completes the
        // signal.
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        onDestroy.run(-1)
        // This is where a caller waiting on the signal resumes, whether the toolbar closed by a
        // pick, a hide or the system.
        signal.complete()
    }
}

/** A floating ActionMode callback placing the toolbar over the request's bounds. */
class FloatingCallbackAdapter(@JvmField val callback: ToolbarCallback) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = callback.onCreateActionMode(mode, menu)
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = callback.onPrepareActionMode(mode, menu)
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = callback.onActionItemClicked(mode, item)
    override fun onDestroyActionMode(mode: ActionMode) = callback.onDestroyActionMode(mode)

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        // The rect is in the view's coordinates, so bounds must be given relative to the view.
        outRect.set(callback.onItem.request.bounds)
    }
}

/** Starts the toolbar on the view's thread (kind 0). */
class ShowToolbarRunnable(
    @JvmField val toolbar: FloatingToolbar,
    @JvmField val callback: ToolbarCallback,
    @JvmField val signal: CompletionSignal,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        toolbar.showRunnable = null
        // A null mode means the view did not start one, so onDestroyActionMode will never come;
        // the signal is completed here instead.
        val mode = toolbar.view.startActionMode(FloatingCallbackAdapter(callback), ActionMode.TYPE_FLOATING)
        if (mode == null) signal.complete() else toolbar.actionMode = mode
    }
}

/** Hides the toolbar on the view's thread (kind 3). */
class ToolbarTask(@JvmField val toolbar: FloatingToolbar, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        toolbar.hideRunnable = null
        toolbar.actionMode?.finish()
        toolbar.actionMode = null
    }
}

/** A dialog shown while [current] holds the request; [result] completes when it is answered. */
class DialogRequest(@JvmField val result: CompletableDeferred<Any?>)

class DialogHost {
    /**
     * One slot per host, so at most one dialog request is held; setting another replaces it.
     */
    @JvmField val current = DialogSlot()
}

/** The host's current request. */
class DialogSlot {
    /**
     * Volatile, so a request set on one thread is seen on another; a read followed by a write is
     * still not atomic.
     */
    @Volatile
    private var value: DialogRequest? = null

    fun getValue(): DialogRequest? = value

    fun setValue(request: DialogRequest?) {
        value = request
    }
}

/** An action handed to the app service. */
class PendingAction(@JvmField val name: String)
