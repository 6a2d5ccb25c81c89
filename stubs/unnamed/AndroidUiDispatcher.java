// Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher (renamed): a dispatcher posting to a Looper's Handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Always posts (as kotlinx's Dispatchers.Main); its immediate twin runs at once when already on the
 * Looper's thread (Dispatchers.Main.immediate).
 */
public class AndroidUiDispatcher extends Dispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final boolean isImmediate;
    public final AndroidUiDispatcher immediate;
    // This dispatcher as the context the UI's coroutines run in.
    public final CoroutineContext context;

    public AndroidUiDispatcher(Choreographer choreographer, Handler handler) {
        this(choreographer, handler, false, null);
    }

    private AndroidUiDispatcher(Choreographer choreographer, Handler handler, boolean isImmediate, AndroidUiDispatcher posting) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.isImmediate = isImmediate;
        this.immediate = isImmediate ? this : new AndroidUiDispatcher(choreographer, handler, true, this);
        this.context = this;
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return !isImmediate || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        // Compose's AndroidUiDispatcher runs queued blocks at the next Handler message or
        // Choreographer frame, whichever comes first. This stub only posts to the Handler.
        handler.post(block);
    }

    @Override
    public String toString() {
        return "AndroidUiDispatcher(" + handler.getLooper() + (isImmediate ? ", immediate)" : ")");
    }
}
