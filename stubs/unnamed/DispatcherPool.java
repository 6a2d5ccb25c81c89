// Stand-in for kotlinx.coroutines.Dispatchers (renamed): the shared dispatchers.
package unnamed;

public final class DispatcherPool {
    public static final DispatcherRef DEFAULT = BackgroundDispatcher.INSTANCE;
    public static final DispatcherRef IO = IoDispatcher.INSTANCE;

    private DispatcherPool() {
    }
}
