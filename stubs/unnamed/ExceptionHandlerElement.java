// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (renamed): handles a coroutine's uncaught exception.
package unnamed;

public interface ExceptionHandlerElement extends kotlinx.coroutines.CoroutineExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception);

    @Override
    default void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        handleException((ExecutionContext) Contexts.of(context), exception);
    }
}
