// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler as a handler that may rethrow (renamed).
package unnamed;

public interface FailureHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
    void handleException(ContextMap context, Throwable exception) throws Throwable;

    @Override
    default void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        try {
            handleException((ContextMap) Contexts.of(context), exception);
        } catch (Throwable rethrown) {
            throw FailureHandler.<RuntimeException>sneaky(rethrown);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
