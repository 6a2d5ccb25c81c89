/*
 * A single dispose handle that performs one of four cleanups chosen by kind, casting first, second
 * and third to that kind's types. Kind 0 unregisters an item and its listener. Kinds 1 and 2
 * detach a lifecycle listener and then act on the value held in a Box. Any other kind removes a
 * provider's entry from a registry and writes back its snapshot.
 */
package unnamed;

import java.util.Map;

/**
 * Disposal callback whose fields are cast according to kind. Callers must pass objects matching
 * the kind they choose.
 */
public final class DisposeCallback implements DisposeHandle {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructor takes its arguments in the order first, second, third, then kind.
     */
    public DisposeCallback(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            // Removes second from both the tracked collection and the listener map.
            case 0:
                ((TrackedCollection) first).remove(second);
                ((ListenerRegistry) third).listeners.removeKey(second);
                return;
            case 1:
                ((LifecycleHost) first).lifecycle().removeListener((LifecycleListener) second);
                // After detaching, marks the owner's pending state dirty, if a ref was ever set.
                NodeRef ref = (NodeRef) ((Box) third).value;
                if (ref != null) {
                    // The owner's current pending state can itself be null, and then nothing is
                    // marked.
                    PendingState pending = ref.owner.current;
                    if (pending != null) {
                        pending.dirty = true;
                    }
                }
                return;
            case 2:
                ((LifecycleHost) first).lifecycle().removeListener((LifecycleListener) second);
                Action action = (Action) ((Box) third).value;
                // The stored action may still be null if it was never assigned.
                if (action != null) action.invoke();
                return;
            // Any kind other than 0 to 2 lands here.
            default:
                ValueRegistry registry = (ValueRegistry) first;
                Object obj = second;
                ValueProvider provider = (ValueProvider) third;
                // removeKey takes out whatever entry is under the key, and values changes only
                // when that entry was this provider.
                Object removed = registry.entries.removeKey(obj);
                // Restores values only if the removed entry is this provider, so a newer provider
                // under the same key is left alone. An empty snapshot drops the key instead of
                // storing an empty map.
                if (removed == provider) {
                    Map map = registry.values;
                    // Example: a snapshot of {a=1} stores {a=1} under the key, while an empty
                    // snapshot removes the key from values.
                    Map map2 = provider.snapshot();
                    if (map2.isEmpty()) {
                        map.remove(obj);
                        return;
                    } else {
                        map.put(obj, map2);
                        return;
                    }
                }
                return;
        }
    }
}
