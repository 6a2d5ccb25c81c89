// Stand-in for the Compose runtime's global snapshot write observers (renamed).
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Observers told of every state write (a 1-arg function each, given the state); replaced as a whole
 * under lock. flush() hands the gathered writes to the compositions (Snapshot.sendApplyNotifications).
 */
public final class GlobalRegistry {
    public static final Object lock = new Object();
    public static List pending = Collections.emptyList();

    private GlobalRegistry() {
    }

    public static void flush() {
        Snapshots.sendApplyNotifications();
    }

    static void notifyWrite(Object state) {
        List observers;
        synchronized (lock) {
            observers = pending;
        }
        for (Object o : observers) {
            Composer.call(o, state);
        }
        synchronized (CallbackRegistry.LOCK) {
            observers = new java.util.ArrayList(CallbackRegistry.listeners);
        }
        for (Object o : observers) {
            Composer.call(o, state);
        }
    }
}
