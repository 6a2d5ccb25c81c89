/*
 * Handles a coroutine failure in two steps: it reports the throwable along with a tagged action
 * built from the scope and owner, then passes it to the exception handler found in the owner's
 * context.
 */
package unnamed;

public final class ChainedExceptionHandler extends ContextElement implements FailureHandler {
    public final ScopeHandle scope;
    public final JobContext owner;

    public ChainedExceptionHandler(ScopeHandle scope, JobContext owner) {
        // Registered under the CoroutineExceptionHandler key, so a context lookup by that key
        // returns this handler.
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final void handleException(ContextMap context, Throwable th) throws Throwable {
        ErrorReporter.report(th, new TaggedAction(this.scope, this.owner, (byte) 9));

        kotlinx.coroutines.CoroutineExceptionHandler.Key key = kotlinx.coroutines.CoroutineExceptionHandler.Key;
        JobContext owner = this.owner;
        FailureHandler handler = (FailureHandler) owner.context.get(key);
        // If the owner's context holds no handler, the throwable is rethrown to the caller after
        // it has been reported.
        if (handler == null) {
            throw th;
        }

        handler.handleException(context, th);
    }
}
