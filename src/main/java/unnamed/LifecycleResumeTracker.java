/*
 * Tracks resume and stop state through a single shared instance and reports it as lifecycle events
 * on its own LifecycleRecorder. onActivityStart counts up. On the first count it sends ON_RESUME
 * if a pause was recorded, or otherwise cancels the delayed pause callback on the handler.
 * dispatch, the delayed pause, sends ON_PAUSE and possibly ON_STOP once the counts have dropped to
 * zero.
 */
package unnamed;

import android.os.Handler;

public final class LifecycleResumeTracker implements LifecycleHolder, DispatchTarget
{
    public static final LifecycleResumeTracker INSTANCE = new LifecycleResumeTracker();
    public int startCount;
    public int resumeCount;
    public Handler handler;
    public boolean pendingResume = true;
    public boolean resumed = true;
    public final LifecycleRecorder lifecycleRegistry = new LifecycleRecorder(this, true);
    public final DelayedDispatch pauseRunnable = new DelayedDispatch(this, (byte) 7);
    public final DispatchTask resumeRunnable = new DispatchTask(this, (byte) 26);
    
    public final void onActivityStart() {
        ++this.resumeCount;
        if (this.resumeCount == 1) {
            if (this.pendingResume) {
                this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
                this.pendingResume = false;
            }
            else {
                final Handler handler = this.handler;
                // Fails fast with a NullPointerException if no handler was set before the pending
                // pause is cancelled.
                handler.getClass();
                handler.removeCallbacks(this.pauseRunnable);
            }
        }
    }
    
    /** The delayed pause: ON_PAUSE once nothing is resumed, then ON_STOP once nothing is started. */
    @Override
    public final void dispatch() {
        if (this.resumeCount == 0) {
            this.pendingResume = true;
            this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (this.startCount == 0 && this.pendingResume) {
            this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
            this.resumed = true;
        }
    }

    @Override
    public final LifecycleRecorder lifecycle() {
        return this.lifecycleRegistry;
    }
}
