/*
 * Menu-item listener that sends the RemoteAction's PendingIntent through ActivityLauncher.send and
 * always returns true, marking the click as handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction remoteAction;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.remoteAction = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PendingIntent pendingIntent = remoteAction.getActionIntent();
        ActivityLauncher.send(pendingIntent);
        return true;
    }
}
