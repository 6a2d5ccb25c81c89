// Stand-in for kotlinx.coroutines.Dispatchers.Main's source (renamed): main is the main Looper's dispatcher (main.immediate its immediate form).
package unnamed;

public final class MainDispatcherSource {
    public static final AndroidUiDispatcher main = MainDispatcherHolder.dispatcher;

    private MainDispatcherSource() {
    }
}
