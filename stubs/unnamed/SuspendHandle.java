// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (renamed): the real one, built as (resumeMode, delegate).
package unnamed;

public final class SuspendHandle extends kotlinx.coroutines.CancellableContinuationImpl<Object> implements CancellableTask {
    public SuspendHandle(int resumeMode, kotlin.coroutines.Continuation<?> delegate) {
        super(cast(delegate), resumeMode);
    }

    @SuppressWarnings("unchecked")
    private static kotlin.coroutines.Continuation<Object> cast(kotlin.coroutines.Continuation<?> delegate) {
        return (kotlin.coroutines.Continuation<Object>) delegate;
    }

    /** kotlin's Continuation.resume(value), as a member (kotlinx's two-argument resume would hide the extension). */
    public void resume(Object value) {
        resumeWith(value);
    }

    /** The value to return from the suspending call: the suspension marker until resumed (kotlinx's getResult, which Kotlin code cannot call). */
    public Object result() {
        return getResult();
    }
}
