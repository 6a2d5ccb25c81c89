// Stand-in for kotlinx.coroutines.Dispatchers (renamed): the default dispatcher under another name.
package unnamed;

public final class TaskDispatchers {
    public static final TaskDispatcher DEFAULT = BackgroundDispatcher.INSTANCE;

    private TaskDispatchers() {
    }
}
