// Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher (renamed): the main-thread one, built once.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public final class FrameDispatcher extends AndroidUiDispatcher {
    /** The main thread's UI context, made on first use. */
    public static final kotlin.Lazy<CoroutineCtx> holder = kotlin.LazyKt.lazy(() -> {
        Looper main = Looper.getMainLooper();
        // The Choreographer belongs to the thread asking; only the main thread may take it here.
        Choreographer choreographer = Looper.myLooper() == main ? Choreographer.getInstance() : null;
        FrameDispatcher dispatcher = new FrameDispatcher(choreographer, new Handler(main));
        return (CoroutineCtx) CoroutineContexts.plusContext(dispatcher, dispatcher.context);
    });

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        super(choreographer, handler);
    }
}
