// Stand-in for the Compose snapshot system's apply observers (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered apply observers: 2-arg functions (changed states, snapshot) told after writes are
 * applied (Snapshots.sendApplyNotifications). Replaced as a whole under LOCK.
 */
public final class CallbackRegistry {
    public static final Object LOCK = new Object();
    public static List entries = new ArrayList();
    /** Global write observers (1-arg functions given each written state), also under LOCK. */
    public static List listeners = new ArrayList();

    private CallbackRegistry() {
    }

    /** Registers observer; new TargetRemover(observer).unregister() removes it. */
    public static void register(Object observer) {
        synchronized (LOCK) {
            ArrayList next = new ArrayList(entries);
            next.add(observer);
            entries = next;
        }
    }
}
