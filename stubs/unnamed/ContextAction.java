// Stand-in for a context-capturing click of the settings screen (renamed lambda): the same bodies as SwitchTask(context, kind) (12 = send feedback by email).
package unnamed;

import android.content.Context;

public final class ContextAction implements Action {
    public final SwitchTask task;

    public ContextAction(Context context, byte kind) {
        this.task = new SwitchTask(context, kind);
    }

    @Override
    public Object invoke() {
        return task.invoke();
    }
}
