// Stand-in for a renamed emitter of values to its collectors (a kotlinx shared flow); center is the shared default one.
package unnamed;

public class EventEmitter {
    public static final EventEmitter center = new EventEmitter();

    public final EventFlow flow = EventFlow.create(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /** Emits value to the collectors; gives Unit or the suspension marker. */
    public Object emit(Object value, kotlin.coroutines.Continuation<?> continuation) {
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<kotlin.Unit> cont = (kotlin.coroutines.Continuation<kotlin.Unit>) continuation;
        return flow.emit(value, cont);
    }
}
