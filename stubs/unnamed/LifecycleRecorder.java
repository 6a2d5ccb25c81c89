// Stand-in for androidx.lifecycle.LifecycleRegistry (renamed).
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

/**
 * The lifecycle of one owner: its current state and the listeners told of each event. A listener
 * added late is brought up to the current state with the events it missed.
 */
public final class LifecycleRecorder {
    public final Object owner;
    public final boolean enforceMainThread;
    /** -1 destroyed, 0 initialized, 1 created, 2 started, 3 resumed. */
    public int state;
    final ArrayList<LifecycleListener> listeners = new ArrayList<>();

    public LifecycleRecorder(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public int getCurrentState() {
        return state;
    }

    public boolean isAtLeast(int wanted) {
        return state >= wanted;
    }

    public void handleEvent(LifecycleEvent event) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method handleLifecycleEvent must be called on the main thread");
        }
        // Every listener is sent the event even when the state does not change, whereas androidx's
        // LifecycleRegistry returns early when the new state equals the current one.
        state = event.targetState;
        for (LifecycleListener l : new ArrayList<>(listeners)) {
            l.onStateChanged(owner, event);
        }
    }

    public void addListener(LifecycleListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (state < 0) {
            return;
        }
        // Catch up: the up events from CREATE to the current state.
        LifecycleEvent[] up = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
        for (int s = 0; s < state && listeners.contains(listener); s++) {
            listener.onStateChanged(owner, up[s]);
        }
    }

    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }
}
