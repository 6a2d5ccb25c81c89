// Stand-in for androidx.core's PendingIntentCompat.send (renamed).
package unnamed;

import android.app.PendingIntent;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /** Sends pendingIntent; one cancelled meanwhile is ignored. */
    public static void send(PendingIntent pendingIntent) {
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // Cancelled by its creator: nothing to start.
        }
    }
}
