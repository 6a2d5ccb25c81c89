/*
 * Lazily builds one value per thread, chosen by kind. Kind 0 builds a coroutine context from a
 * FrameDispatcher bound to the calling thread's Choreographer and Looper; every other kind gets a
 * new Random.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class DispatcherThreadLocal extends ThreadLocal {
    public final byte kind;

    public DispatcherThreadLocal(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0: {
                // reading the holder makes sure FrameDispatcher is initialized first
                Object dispatcherHolder = FrameDispatcher.holder;
                Choreographer choreographer = Choreographer.getInstance();
                // myLooper returns the calling thread's own Looper, which may not be the main one,
                // or null.
                Looper mainLooper = Looper.myLooper();
                if (mainLooper == null) {
                    // fail always throws IllegalStateException, so the return after it is never
                    // reached.
                    ErrorUtils.fail("no Looper on this thread");
                    return null;
                }
                Handler mainThreadHandler = PackageLookup.createHandler(mainLooper);
                FrameDispatcher frameDispatcher = new FrameDispatcher(choreographer, mainThreadHandler);
                // The dispatcher is combined with its own context to form the coroutine context
                // stored for this thread.
                CoroutineCtx result = (CoroutineCtx) CoroutineContexts.plusContext(frameDispatcher, frameDispatcher.context);
                return result;
            }
        }
        return new Random();
    }
}
