/*
 * Continuation base that accepts only a null completion or one whose context is
 * EmptyContext.INSTANCE, compared by identity, and always reports that empty context as its own.
 */
package unnamed;

public abstract class RestrictedContinuation extends ContinuationBase {
    public RestrictedContinuation(ContinuationHandle completion) {
        super(completion);
        if (completion != null && completion.context() != EmptyContext.INSTANCE) {
            ErrorUtils.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext context() {
        return EmptyContext.INSTANCE;
    }
}
