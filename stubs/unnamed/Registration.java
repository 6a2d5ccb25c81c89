// Stand-in for a listener registration (renamed): the listeners attached to one source; also the global write observer.
package unnamed;

import java.util.ArrayList;

public final class Registration implements kotlin.jvm.functions.Function1 {
    public final ArrayList<Object> listeners = new ArrayList<>();
    /** As a global write observer (kind 20): the channel signalled on each write. */
    public final Object payload;
    public final byte kind;

    public Registration() {
        this(null, (byte) 0);
    }

    public Registration(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    /** kind 20: a state was written; one signal on the channel wakes the apply loop. */
    @Override
    public Object invoke(Object state) {
        if (kind == 20) {
            ((SignalChannel) payload).trySend(kotlin.Unit.INSTANCE);
        }
        for (Object l : new ArrayList<>(listeners)) {
            Composer.call(l, state);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Adds listener (once) to registration. */
    public static void attach(Registration registration, Object listener) {
        if (!registration.listeners.contains(listener)) {
            registration.listeners.add(listener);
        }
    }

    public static void detach(Registration registration, Object listener) {
        registration.listeners.remove(listener);
    }
}
