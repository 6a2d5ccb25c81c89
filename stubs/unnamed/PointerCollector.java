// Stand-in for the collector that feeds pointer events of a source to a gesture handler (renamed).
package unnamed;

import kotlin.coroutines.Continuation;

/** Each emitted PointerEvent goes to the handler's pointer scope, resuming a waiting awaitPointerEvent. */
public final class PointerCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final PointerScope scope;
    public final PointerHandler handler;
    public final byte kind;

    public PointerCollector(PointerScope scope, PointerHandler handler, byte kind) {
        this.scope = scope;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        if (value instanceof PointerEvent) {
            scope.deliver((PointerEvent) value, scope.size);
        }
        return kotlin.Unit.INSTANCE;
    }
}
