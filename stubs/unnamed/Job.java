// Stand-in for kotlinx.coroutines.Job and its StandaloneCoroutine (renamed): a real kotlinx job, also the scope a launched body runs in.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A plain job (RuntimeUtils.newJob, Deferreds.create) is active until complete() or cancel. A launched
 * job (CoroutineBuilders.launch) completes when its body does; its failure goes to the context's exception
 * handler. Children, cancellation, join and completion handlers are kotlinx's own.
 */
public class Job extends kotlinx.coroutines.AbstractCoroutine<Object> implements CoroutineContext, Scope, JobHandle, JobCore, JobBase, CancelHandle, DeferredResult {
    public final boolean plain;
    // A supervisor's children fail alone.
    public boolean supervisor;
    private CoroutineContext renamedContext;

    public Job(kotlin.coroutines.CoroutineContext parentContext, boolean plain) {
        super(parentContext == null ? EmptyContext.INSTANCE : parentContext, true, true);
        this.plain = plain;
    }

    /** A plain job, child of the job in parentContext (if any). */
    public Job(kotlin.coroutines.CoroutineContext parentContext) {
        this(parentContext, true);
    }

    public Job() {
        this(null, true);
    }

    // Cancelling a plain job completes it once its children are done, as kotlinx's JobImpl does.
    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return plain;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return !supervisor && super.childCancelled(cause);
    }

    // A plain job with no parent (the app's scope) takes no child's error, as kotlinx's JobImpl: the
    // failed child reports it to the exception handler rather than it being lost.
    @Override
    public boolean getHandlesException$kotlinx_coroutines_core() {
        return !plain || !(getParentHandle$kotlinx_coroutines_core() instanceof kotlinx.coroutines.NonDisposableHandle);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        if (plain) {
            return false;
        }
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    public final boolean complete() {
        return makeCompleting$kotlinx_coroutines_core(kotlin.Unit.INSTANCE);
    }

    @Override
    public final boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    public final boolean completeExceptionally(Throwable cause) {
        return makeCompleting$kotlinx_coroutines_core(new kotlinx.coroutines.CompletedExceptionally(cause, false));
    }

    /** Waits for completion and gives the completed value (or throws the failure). */
    @Override
    @SuppressWarnings("unchecked")
    public final Object await(kotlin.coroutines.Continuation<?> continuation) {
        return awaitInternal((kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** cancel(null): kotlinx's no-argument cancel, which it hides from Java. */
    public void cancel() {
        cancel((java.util.concurrent.CancellationException) null);
    }

    public final java.util.concurrent.CancellationException cancellationException() {
        return getCancellationException();
    }

    public final CompletionHandle onCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, kotlin.Unit> handler) {
        kotlinx.coroutines.DisposableHandle handle = invokeOnCompletion(onCancelling, invokeImmediately, handler);
        return handle::dispose;
    }

    public final CompletionHandle attachHandler(boolean invokeImmediately, CompletionHandler handler) {
        return onCompletion(handler.runsOnCancel(), invokeImmediately, cause -> {
            handler.invoke(cause);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** This job's whole context (its parent context plus itself) as a renamed context. */
    public final CoroutineContext scopeContext() {
        CoroutineContext context = renamedContext;
        if (context == null) {
            context = Contexts.of(getContext());
            renamedContext = context;
        }
        return context;
    }

    @Override
    public CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return Contexts.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return key == kotlinx.coroutines.Job.Key ? EmptyContext.INSTANCE : this;
    }

    /**
     * Starts body, a renamed two-argument suspend lambda, with this job as its receiver. It is
     * dispatched on the context's dispatcher unless undispatched is set.
     */
    public final void startBody(Object body, boolean undispatched) {
        ContinuationImpl completion = Continuations.completionOf(this);
        Runnable run = () -> {
            if (!isActive()) {
                // Cancelled before it ran: the body never starts.
                completion.resumeWith(ResultKt.createFailure(getCancellationException()));
                return;
            }
            Object outcome;
            try {
                outcome = Continuations.invoke2(body, this, completion);
            } catch (Throwable failure) {
                outcome = ResultKt.createFailure(failure);
            }
            if (outcome != SuspendState.COROUTINE_SUSPENDED) {
                completion.resumeWith(outcome);
            }
        };
        kotlin.coroutines.CoroutineContext context = getContext();
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
        // Any CoroutineDispatcher gets the body unless undispatched is set. kotlinx first asks
        // isDispatchNeeded, so with Dispatchers.Unconfined, which answers false, kotlinx runs the
        // body in place while this stub still dispatches it.
        if (!undispatched && interceptor instanceof kotlinx.coroutines.CoroutineDispatcher) {
            ((kotlinx.coroutines.CoroutineDispatcher) interceptor).dispatch(context, run);
        } else {
            run.run();
        }
    }

    @Override
    protected String cancellationExceptionMessage() {
        return plain ? "Job was cancelled" : super.cancellationExceptionMessage();
    }
}
