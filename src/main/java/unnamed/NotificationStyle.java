/*
 * Describes a notification style that NotificationBuilder.build applies to the platform builder
 * after its other settings.
 */
package unnamed;

import android.app.Notification;

/**
 * A notification style. Kind 18 is the big-text style (the only one the app uses); bigText is
 * what shows when the notification is expanded.
 */
public final class NotificationStyle {
    public final byte kind;
    public final boolean summaryEnabled;
    public CharSequence bigText;

    public NotificationStyle(byte kind, boolean summaryEnabled) {
        this.kind = kind;
        this.summaryEnabled = summaryEnabled;
    }

    public final void applyTo(Notification.Builder builder) {
        // With no big text set, no style is applied and the notification stays plain.
        if (this.bigText != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(this.bigText));
        }
    }
}
