// Stand-in for the coroutine frame that runs a tap gesture's onPress handler (renamed).
package unnamed;

/**
 * Runs state (the suspend onPress handler, receiver scope, argument the press position as a
 * PointerOffset) once; completion is resumed when it finishes.
 */
public class OffsetTask extends ContinuationBase {
    public final Object scope;
    public final Object state;
    public PressEvent event;
    public long offset;
    boolean started;

    public OffsetTask(Object scope, Object state, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (started) {
            return kotlin.Unit.INSTANCE;
        }
        started = true;
        if (state == null) {
            return kotlin.Unit.INSTANCE;
        }
        Object outcome = Composer.call(state, scope, new PointerOffset(offset), this);
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : kotlin.Unit.INSTANCE;
    }
}
