// Stand-in for kotlinx.coroutines' cancel(cause) contract (renamed): jobs and channels can be cancelled.
package unnamed;

public interface Cancellable {
    void cancel(java.util.concurrent.CancellationException cause);
}
