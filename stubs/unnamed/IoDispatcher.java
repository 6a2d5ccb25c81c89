// Stand-in for kotlinx.coroutines.Dispatchers.IO (renamed): a larger pool for blocking work.
package unnamed;

public final class IoDispatcher extends BackgroundDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
        super("IO", 64);
    }
}
