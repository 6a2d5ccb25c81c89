// Stand-in for kotlinx.coroutines.Dispatchers.Main's holder (renamed): the dispatcher of the main Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcherHolder {
    public static final AndroidUiDispatcher dispatcher = new AndroidUiDispatcher(null, new Handler(Looper.getMainLooper()));

    private MainDispatcherHolder() {
    }
}
