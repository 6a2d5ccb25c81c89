// Stand-in for kotlinx.coroutines.DisposableHandle / Compose's disposable results (renamed): something that can be disposed.
package unnamed;

public interface Disposable {
    void dispose();
}
