package unnamed;

import java.util.concurrent.Executor;

// Runs tasks on the view's next animation frame
public final class ViewExecutor implements Executor {
    public final HostView composeView;

    public ViewExecutor(HostView composeView) {
        this.composeView = composeView;
    }

    @Override
    public void execute(Runnable runnable) {
        // Never runs inline, even when called from the UI thread.
        this.composeView.postOnAnimation(runnable);
    }
}
