// Stand-in for Compose ui's SuspendPointerInputElement and its node (renamed).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Runs a suspend handler (receiver PointerInputScope) from the first event on; a new key or handler
 * restarts it. The handler is a 2-arity suspend block: invoke(scope, continuation).
 */
public final class PointerInputElement extends SimpleNodeElement {
    public final Object key;
    public final Object handler;

    public PointerInputElement(Object key, Object handler) {
        this.key = key;
        this.handler = handler;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    @Override
    public void update(ModifierNode modifierNode) {
        Node node = (Node) modifierNode;
        node.key = key;
        node.handler = handler;
        node.reset();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PointerInputElement)) {
            return false;
        }
        PointerInputElement e = (PointerInputElement) o;
        return e.handler == handler && (key == null ? e.key == null : key.equals(e.key));
    }

    @Override
    public int hashCode() {
        return (key != null ? key.hashCode() : 0) * 31 + (handler != null ? handler.hashCode() : 0);
    }

    public static final class Node extends ModifierNode implements PointerInputNode {
        public Object key;
        public Object handler;
        public PointerInputScope scope;
        public Job job;

        /**
         * The handler is launched in GlobalScope here, while Compose launches it in the node's own
         * coroutine scope, which is tied to the node's lifecycle.
         */
        void start() {
            final PointerInputScope s = new PointerInputScope(this);
            scope = s;
            final Object h = handler;
            // Unconfined and undispatched: the handler runs up to its first await right here, and every
            // event resumes it inline on the main thread.
            job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED, new Function2() {
                @Override
                public Object invoke(Object coroutineScope, Object continuation) {
                    return Composer.call(h, s, continuation);
                }
            });
        }

        void reset() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
            scope = null;
        }

        @Override
        public void onPointerEvent(PointerEvent event, long size) {
            if (scope == null && handler != null) {
                start();
            }
            if (scope != null) {
                scope.deliver(event, size);
            }
        }

        @Override
        public void onCancelPointerInput() {
            reset();
        }

        @Override
        public void onDetach() {
            reset();
        }
    }
}
