// Stand-in for Compose ui's AndroidComposeView as the composition attacher sets it up (renamed; HostView does the view work).
package unnamed;

import android.content.Context;

public class ComposeWrapperView extends HostView {
    public ComposeContext parentContext;
    public boolean parentIncrementedDuringInit;
    public FrameEndScheduler frameEndScheduler;

    public ComposeWrapperView(Context context, ComposeContext parent) {
        super(context);
        this.parentContext = parent;
    }

    public void setComposeViewContext(ComposeContext parent) {
        this.parentContext = parent;
    }

    public void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        this.parentIncrementedDuringInit = incremented;
    }

    public void setFrameEndScheduler$ui(FrameEndScheduler scheduler) {
        this.frameEndScheduler = scheduler;
    }
}
