/*
 * Wraps the system notification manager for one context and exposes channel lookup and posting.
 * The manager is fetched once in the constructor and reused by every call.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.List;

/**
 * Thin wrapper over the system NotificationManager, built fresh wherever a context is at hand.
 */
public final class NotificationHelper {
    public final Context context;
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final NotificationChannel getChannel(String id) {
        // Returns null when no channel has this id.
        return this.manager.getNotificationChannel(id);
    }

    public final List<NotificationChannel> channels() {
        return this.manager.getNotificationChannels();
    }

    /** Posts without a tag, so the id alone identifies the notification. */
    public final void notify(int id, Notification notification) {
        // Posting again with the same id replaces the earlier notification.
        this.manager.notify(null, id, notification);
    }
}
