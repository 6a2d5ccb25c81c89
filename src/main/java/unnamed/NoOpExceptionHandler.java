package unnamed;

/**
 * An exception handler that ignores every exception it receives.
 */
public final class NoOpExceptionHandler extends AbstractCoroutineElement implements ExceptionHandlerElement {
   /**
    * Every exception is dropped; nothing is logged or rethrown.
    */
   @Override
   public final void handleException(ExecutionContext context, Throwable exception) {}

   public NoOpExceptionHandler(ContextKey key) {
      super(key);
   }
}
