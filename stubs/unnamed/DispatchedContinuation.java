// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (renamed): resumes a frame through its dispatcher.
package unnamed;

public final class DispatchedContinuation extends ContinuationImpl implements Runnable {
    public final Dispatcher dispatcher;
    public final kotlin.coroutines.Continuation<Object> continuation;
    // The result waiting to be delivered by run.
    public Object state;
    public int resumeMode;

    @SuppressWarnings("unchecked")
    public DispatchedContinuation(Dispatcher dispatcher, kotlin.coroutines.Continuation<?> continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
        this.continuation = (kotlin.coroutines.Continuation<Object>) continuation;
    }

    @Override
    public boolean resumesInline() {
        return false;
    }

    @Override
    public CoroutineContext getContext() {
        return Contexts.of(continuation.getContext());
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            this.state = result;
            this.resumeMode = 0;
            dispatcher.dispatch(context, this);
        } else {
            // Resumes at once on the caller's stack; kotlinx instead runs this resume through the
            // thread's unconfined event loop.
            continuation.resumeWith(result);
        }
    }

    @Override
    public void run() {
        Object result = this.state;
        this.state = null;
        // Already on the dispatcher: a renamed frame runs its loop here rather than dispatching again.
        if (continuation instanceof ContinuationBase && ((ContinuationBase) continuation).resumesInline()) {
            Continuations.runLoop((ContinuationBase) continuation, result);
        } else {
            continuation.resumeWith(result);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + continuation + "]";
    }
}
