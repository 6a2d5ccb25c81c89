// Stand-in for kotlinx.coroutines' platform exception handler service (renamed): last stop of an uncaught coroutine exception.
package unnamed;

public interface ExceptionHandler {
    void handleUncaught(ExecutionContext context, Throwable exception) throws Exception;
}
