/*
 * Guards a delegate continuation so that it is resumed at most once. The volatile result field
 * changes only by compare-and-set. A resume while it is UNDECIDED stores the value in place, a
 * resume while COROUTINE_SUSPENDED switches it to RESUMED and forwards to the delegate, and any
 * other state fails as a repeat resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {

    /**
     * The updater finds the private volatile field by the string "result", so renaming that field
     * without changing the string makes updater creation fail.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    public final Continuation delegate;

    private volatile Object result;

    public SafeContinuation(Continuation continuation) {
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        this.delegate = continuation;
        this.result = suspended;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        AtomicReferenceFieldUpdater updater = resultUpdater;
        while (true) {
            Object current = this.result;
            Object undecided = SuspendState.UNDECIDED;
            if (current == undecided) {
                // Not suspended yet: store the result for the caller to pick up
                do {
                    if (updater.compareAndSet(this, undecided, obj)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                // If another thread moved the state away from UNDECIDED, the outer loop re-reads
                // it and takes the matching branch.
                continue;
            }
            Object suspended = SuspendState.COROUTINE_SUSPENDED;
            if (current != suspended) {
                ErrorUtils.throwIllegalState("Already resumed");
                return;
            }
            Object resumed = SuspendState.RESUMED;
            do {
                // Only the caller that wins the move to RESUMED forwards to the delegate; a loser
                // re-reads the state and then hits the Already resumed check.
                if (updater.compareAndSet(this, suspended, resumed)) {
                    this.delegate.resumeWith(obj);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for ".concat(String.valueOf(this.delegate));
    }
}
