/*
 * Holds a button label and the pending intent that the button fires; NotificationBuilder.build
 * turns each one into a platform action.
 */
package unnamed;

import android.app.PendingIntent;

/** A notification button: its label and what tapping it sends. */
public final class NotificationAction {
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationAction(CharSequence title, PendingIntent intent) {
        this.title = title;
        this.intent = intent;
    }
}
