/*
 * Adapts an Android Handler to the Executor interface, running each task by posting it to the
 * handler's queue.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(final Handler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void execute(final Runnable runnable) {
        // post returns false when the handler's looper is quitting; the Executor contract then
        // calls for RejectedExecutionException instead of dropping the task silently.
        if (!this.handler.post(runnable)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
