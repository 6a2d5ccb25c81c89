// Stand-in for kotlinx.coroutines.CancellableContinuation's cancel (renamed): something cancellable with a cause.
package unnamed;

public interface CancellableTask {
    boolean cancel(Throwable cause);
}
