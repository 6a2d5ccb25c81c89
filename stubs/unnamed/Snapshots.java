// Stand-in for the Compose runtime's snapshot system (renamed): read recording and write notification.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * No isolation between snapshots: a state holds one value. What the runtime needs is who read a state
 * (the composer, or a layout/draw observer) and who must hear of a write. Writes from any thread are
 * gathered and handed to the listeners once, on the main thread.
 */
public final class Snapshots {
    /** Told of the states written since the last call (main thread). */
    public interface WriteListener {
        void onWrites(Set<Object> states);
    }

    /** The composer composing now (main thread), or null. */
    static Composer composer;
    /** Reads of the innermost observeReads block on this thread, or null. */
    static final ThreadLocal<Set<Object>> observedReads = new ThreadLocal<>();
    static int nonObservable;

    static final java.util.concurrent.CopyOnWriteArrayList<WriteListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    static final Set<Object> written = Collections.newSetFromMap(new IdentityHashMap<>());
    static boolean posted;
    static boolean recomposeRequested;
    static Handler handler;

    private Snapshots() {
    }

    static boolean onMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void recordRead(Object state) {
        boolean main = onMain();
        if (main && nonObservable > 0) {
            return;
        }
        Set<Object> observed = observedReads.get();
        if (observed != null) {
            observed.add(state);
        }
        if (main && composer != null && composer.composing) {
            composer.recordRead(state);
        }
    }

    public static void recordWrite(Object state) {
        synchronized (written) {
            written.add(state);
        }
        GlobalRegistry.notifyWrite(state);
        schedule();
    }

    /** Asks every composition for a pass (a restart scope was invalidated directly). */
    public static void requestRecompose() {
        synchronized (written) {
            recomposeRequested = true;
        }
        schedule();
    }

    static void schedule() {
        synchronized (written) {
            if (posted) {
                return;
            }
            posted = true;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        // From a thread other than main, sendApplyNotifications only posts a later pass to the
        // main looper and returns, whereas Compose's Snapshot.sendApplyNotifications applies and
        // notifies on the calling thread.
        handler.post(Snapshots::sendApplyNotifications);
    }

    /** Hands the gathered writes to the listeners (on the main thread; from another thread it is posted there). */
    public static void sendApplyNotifications() {
        if (!onMain()) {
            schedule();
            return;
        }
        Set<Object> states;
        synchronized (written) {
            posted = false;
            if (written.isEmpty() && !recomposeRequested) {
                return;
            }
            recomposeRequested = false;
            states = Collections.newSetFromMap(new IdentityHashMap<>());
            states.addAll(written);
            written.clear();
        }
        for (WriteListener l : new ArrayList<>(listeners)) {
            l.onWrites(states);
        }
        List observers;
        synchronized (CallbackRegistry.LOCK) {
            observers = CallbackRegistry.entries;
        }
        for (Object o : observers) {
            Composer.call(o, states, null);
        }
    }

    public static void addWriteListener(WriteListener l) {
        listeners.add(l);
    }

    public static void removeWriteListener(WriteListener l) {
        listeners.remove(l);
    }

    /**
     * Runs block recording the states it reads; the first later write to one of them calls onChange
     * once (main thread). Returns the registration, remove it with removeWriteListener.
     */
    public static WriteListener observeReads(Runnable block, Runnable onChange) {
        Set<Object> outer = observedReads.get();
        Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
        observedReads.set(reads);
        try {
            block.run();
        } finally {
            observedReads.set(outer);
            if (outer != null) {
                outer.addAll(reads);
            }
        }
        WriteListener[] self = new WriteListener[1];
        self[0] = states -> {
            for (Object s : states) {
                if (reads.contains(s)) {
                    listeners.remove(self[0]);
                    onChange.run();
                    return;
                }
            }
        };
        if (!reads.isEmpty()) {
            listeners.add(self[0]);
        }
        return self[0];
    }

    /** The global snapshot. */
    public static final Snapshot GLOBAL = new Snapshot((byte) 0);

    public static Snapshot current() {
        return GLOBAL;
    }

    /** Stops recording reads until restoreNonObservable; returns the snapshot current before. */
    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        nonObservable++;
        return GLOBAL;
    }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, Object readObserver) {
        nonObservable--;
    }

    static final java.util.WeakHashMap<Object, WriteListener> byOwner = new java.util.WeakHashMap<>();

    /**
     * observeReads for a repeated phase of owner (a view's measure or draw): the registration of owner's
     * previous run is dropped first, so only the reads of the last run are watched.
     */
    public static WriteListener observeReads(Object owner, Runnable block, Runnable onChange) {
        WriteListener previous;
        synchronized (byOwner) {
            previous = byOwner.remove(owner);
        }
        if (previous != null) {
            listeners.remove(previous);
        }
        WriteListener next = observeReads(block, onChange);
        synchronized (byOwner) {
            byOwner.put(owner, next);
        }
        return next;
    }

    /** Runs block without recording its reads. */
    public static Object withoutReadObservation(kotlin.jvm.functions.Function0 block) {
        // The counter is one static shared by all threads, and recordRead checks it only on the
        // main thread, so a block run on another thread still has its reads recorded; Compose's
        // Snapshot.withoutReadObservation affects only the calling thread's snapshot.
        nonObservable++;
        try {
            return block.invoke();
        } finally {
            nonObservable--;
        }
    }
}
