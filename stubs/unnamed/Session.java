// Stand-in for a renamed input session: the scope its work runs in and its done flag; closing ends both.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class Session {
    public final SessionScope scope;
    public final SessionState state = new SessionState();

    public Session(TaskScope coroutineScope) {
        this.scope = new SessionScope(coroutineScope);
    }

    /** Marks the session done and cancels the work running in its scope. */
    public void close() {
        if (state.done.compareAndSet(false, true)) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope.coroutineScope, null);
        }
    }

    public static final class SessionScope {
        public final TaskScope coroutineScope;

        public SessionScope(TaskScope coroutineScope) {
            this.coroutineScope = coroutineScope;
        }
    }

    public static final class SessionState {
        public final AtomicBoolean done = new AtomicBoolean(false);
    }
}
