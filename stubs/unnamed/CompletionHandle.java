// Stand-in for kotlinx.coroutines.DisposableHandle (renamed): removes a completion handler.
package unnamed;

public interface CompletionHandle extends kotlinx.coroutines.DisposableHandle {
}
