// Stand-in for kotlin.coroutines.intrinsics (renamed helpers): intercepting, starting lambdas, bridging to foreign continuations.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.ContinuationInterceptor;

public final class Continuations {
    private Continuations() {
    }

    /** The frame wrapped for dispatch by its context's dispatcher (itself when there is none). */
    public static ContinuationImpl intercepted(ContinuationBase continuation) {
        kotlin.coroutines.Continuation<Object> done = continuation.intercepted;
        if (done instanceof ContinuationImpl) {
            return (ContinuationImpl) done;
        }
        ContinuationImpl result;
        CoroutineContext context = continuation.getContext();
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
        // Kotlin asks any interceptor for interceptContinuation; here only a Dispatcher wraps the
        // frame, and any other interceptor leaves it unwrapped.
        if (interceptor instanceof Dispatcher) {
            result = new DispatchedContinuation((Dispatcher) interceptor, continuation);
        } else {
            result = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : adapt(continuation);
        }
        continuation.intercepted = result;
        return result;
    }

    /** A renamed frame standing for a foreign kotlin continuation: resuming it resumes that one. */
    public static ContinuationImpl adapt(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation instanceof ContinuationImpl) {
            return (ContinuationImpl) continuation;
        }
        return new Bridge(continuation);
    }

    /** kotlin's raw form of a failed result. */
    public static Object failure(Throwable failure) {
        return ResultKt.createFailure(failure);
    }

    /**
     * BaseContinuationImpl's resume loop: runs frame and each completion above it until one
     * suspends. kotlinx primitives resume a frame on their own thread, so it first moves back to
     * the frame's dispatcher.
     */
    public static void resumeLoop(ContinuationBase frame, Object result) {
        CoroutineContext context = frame.getContext();
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
        // BaseContinuationImpl.resumeWith runs the loop on the caller's thread; this one first
        // posts the whole loop to the frame's Dispatcher whenever isDispatchNeeded is true.
        if (interceptor instanceof Dispatcher && ((Dispatcher) interceptor).isDispatchNeeded(context)) {
            // Once dispatched the loop runs at once: the dispatcher's thread is the right one.
            ((Dispatcher) interceptor).dispatch(context, () -> runLoop(frame, result));
            return;
        }
        runLoop(frame, result);
    }

    /** The loop itself, on the current thread. */
    public static void runLoop(ContinuationBase frame, Object result) {
        ContinuationBase current = frame;
        Object param = result;
        while (true) {
            kotlin.coroutines.Continuation<Object> next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == SuspendState.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable failure) {
                outcome = ResultKt.createFailure(failure);
            }
            current.releaseIntercepted();
            if (next instanceof ContinuationBase && ((ContinuationBase) next).resumesInline()) {
                current = (ContinuationBase) next;
                param = outcome;
            } else {
                // Kotlin's loop requires a completion and fails at once without one; here a failed
                // outcome is rethrown and a value is dropped.
                if (next == null) {
                    ResultKt.throwOnFailure(outcome);
                    return;
                }
                next.resumeWith(outcome);
                return;
            }
        }
    }

    /** The completion a launched job's body finishes into. */
    public static ContinuationImpl completionOf(Job job) {
        return new Bridge(job);
    }

    /** Calls a renamed two-argument lambda (or a kotlin Function2) with receiver and completion. */
    @SuppressWarnings("unchecked")
    public static Object invoke2(Object block, Object receiver, ContinuationImpl completion) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(receiver, completion);
    }

    /** Calls a renamed one-argument lambda (or a kotlin Function1) with its completion. */
    @SuppressWarnings("unchecked")
    public static Object invoke1(Object block, ContinuationImpl completion) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(completion);
    }

    /** The end of a renamed frame chain: hands the outcome to a kotlin continuation (a job, or a kotlinx frame). */
    static final class Bridge extends ContinuationImpl {
        private CoroutineContext context;

        Bridge(kotlin.coroutines.Continuation<?> target) {
            super(target);
        }

        @Override
        public boolean resumesInline() {
            return false;
        }

        @Override
        public CoroutineContext getContext() {
            CoroutineContext result = context;
            if (result == null) {
                result = Contexts.of(completion.getContext());
                context = result;
            }
            return result;
        }

        @Override
        public void resumeWith(Object result) {
            completion.resumeWith(result);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }

        @Override
        public String toString() {
            return "Completion of " + completion;
        }
    }
}
