// Stand-in for kotlinx.coroutines.DisposableHandle (renamed): removes what it was made for.
package unnamed;

public interface DisposeHandle extends kotlinx.coroutines.DisposableHandle, Disposable {
    @Override
    void dispose();
}
