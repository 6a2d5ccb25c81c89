/*
 * Wraps an EventFlow created with the arguments 0 and 1 and DROP_OLDEST overflow. emit may
 * suspend; tryEmit does not.
 */
package unnamed;

import kotlin.Unit;

public final class SharedEventBus {
    public final EventFlow eventFlow;

    public SharedEventBus() {
        this.eventFlow = EventFlow.create(0, 1, BufferOverflow.DROP_OLDEST);
    }

    public final Object emit(Event event, ContinuationImpl param_continuation) {
        Object obj = eventFlow.emit(event, param_continuation);
        // COROUTINE_SUSPENDED is passed back unchanged, and any other result becomes Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(Event event) {
        eventFlow.tryEmit(event);
    }
}
