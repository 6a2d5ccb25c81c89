/*
 * Runs one of four suspending jobs chosen by the kind byte, casting the two constructor arguments
 * to the types that job needs. Kind 0 shows a floating toolbar action mode, suspends until its
 * CompletionSignal completes and then tears the mode down. Kind 1 publishes a dialog request into
 * the host's current value and clears it once the request's result arrives. Kind 2 calls a suspend
 * block with a data state's value, and any other kind hands the pending action to the app's
 * service and returns Unit.
 */
package unnamed

import android.os.Looper

class ActionModeCoroutine(
    private val kind: Byte,
    private val first: Any,
    private val second: Any
) {

    suspend fun run(): Any? = when (kind) {
        0.toByte() -> runActionMode(first as FloatingToolbar, second as ToolbarRequest)
        1.toByte() -> runSetValue(first as DialogHost, second as DialogRequest)
        2.toByte() -> {
            val block = first as suspend (Any?) -> Any?
            block((second as DataState).value)
        }
        else -> {
            val holder = first as AppHolder
            val result = holder.app.service.value as AppService
            result.perform(ActionHandler(second as PendingAction, 6.toByte()))
            Unit
        }
    }

    private suspend fun runActionMode(toolbar: FloatingToolbar, request: ToolbarRequest): Any {
        val session = toolbar.session
        val view = toolbar.view
        var n: ToolbarCallback
        val signal = CompletionSignal()
        val callback = ToolbarCallback(signal, ToolbarAction(toolbar, request, 0.toByte()), ToolbarAction(toolbar, request, 1.toByte()), view)
        val decorator = toolbar.callbackDecorator
        // The decorator may wrap or replace the callback; when it is absent or returns null, the
        // undecorated callback is used.
        val result = decorator?.invoke(callback) as ToolbarCallback?
        n = result ?: callback
        // The action mode must be started on the view's own thread
        val isDifferentThread = Looper.myLooper() != view.handler?.looper
        var posted: Runnable? = null
        if (isDifferentThread) {
            // Each request posts its own runnable, so the toolbar it starts reports to this request's signal.
            val runnable = ShowToolbarRunnable(toolbar, n, signal, 0.toByte()).also { toolbar.showRunnable = it }
            posted = runnable
            view.post(runnable)
        } else {
            // Type 1 is the floating action mode. If the view refuses to start one, this returns
            // at once without awaiting the signal or running the cleanup below.
            val mode = view.startActionMode(FloatingCallbackAdapter(n), 1) ?: return Unit
            toolbar.actionMode = mode
        }
        // The cleanup sits in finally so the session ends and the mode is dismissed whether the
        // signal completes, fails or the caller is cancelled.
        try {
            signal.deferred.await()
        } finally {
            session.end()
            // The thread is checked again because the coroutine may resume after await on a
            // different thread than it started on.
            val isDifferentThread = Looper.myLooper() != view.handler?.looper
            if (isDifferentThread) {
                // The hide runnable is created once, cached on the toolbar and reused by later
                // requests.
                val runnable = toolbar.hideRunnable ?: ToolbarTask(toolbar, 3.toByte()).also { toolbar.hideRunnable = it }
                view.post(runnable)
            } else {
                toolbar.actionMode?.finish()
            }
            // This request's show runnable, if still queued, is removed, so it cannot run after cleanup.
            posted?.let { view.removeCallbacks(it) }
            toolbar.actionMode = null
        }
        return Unit
    }

    private suspend fun runSetValue(host: DialogHost, request: DialogRequest): Any {
        val current = host.current
        try {
            current.setValue(request)
            request.result.await()
        } finally {
            // The value is reset in finally so the dialog is withdrawn even when awaiting the
            // result is cancelled or throws.
            current.setValue(null)
        }
        return Unit
    }
}
