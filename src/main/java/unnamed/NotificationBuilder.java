/*
 * Collects a notification's settings in public fields and turns them into a platform Notification
 * on one channel. Callers set the fields, plus icon, when, deleteIntent and flags on the template
 * notification, and then call build. build copies each setting onto a Notification.Builder and
 * skips null texts and intents. The template's flags also decide auto-cancel, ongoing, alert-once
 * and the full-screen heads-up choice, and they are OR-ed onto the result at the end. limitLength
 * and its two aliases cut texts to MAX_LENGTH characters.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The app's notification builder: callers fill the public fields (and the template notification's
 * icon, when and deleteIntent), then build() makes the platform notification on channelId.
 */
public final class NotificationBuilder {
    /** The longest text kept; longer texts are cut, as the platform would. */
    public static final int MAX_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    /** Template for the fields set directly: icon, when, deleteIntent, flags. */
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public NotificationStyle style;
    public Bundle extras;
    public String category;
    public int priority;
    public boolean localOnly;
    public boolean showWhen = true;
    public boolean useChronometer;
    public boolean alertOnce;
    public long timeoutMillis;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The shown time defaults to the moment of construction; callers may overwrite
        // notification.when before build.
        this.notification.when = System.currentTimeMillis();
    }

    // Other callers' names for the title and text.
    public final CharSequence getTitle() {
        return this.contentTitle;
    }

    public final void setTitle(CharSequence title) {
        this.contentTitle = title;
    }

    public final CharSequence getText() {
        return this.contentText;
    }

    public final void setText(CharSequence text) {
        this.contentText = text;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text == null || text.length() <= MAX_LENGTH) {
            return text;
        }
        // Example: a 6000-character text comes back as its first 5120 characters, while a text of
        // exactly 5120 characters is returned unchanged.
        return text.subSequence(0, MAX_LENGTH);
    }

    public static CharSequence limit(CharSequence text) {
        return limitLength(text);
    }

    public static CharSequence clip(CharSequence text) {
        return limitLength(text);
    }

    public final void setStyle(NotificationStyle style) {
        this.style = style;
    }

    public final void setFlag(int flag) {
        // Flags build up by OR and are never cleared here; build reads them for auto-cancel,
        // ongoing, alert-once and high priority.
        this.notification.flags |= flag;
    }

    public final void addFlag(int flag) {
        setFlag(flag);
    }

    public final Notification build() {
        Notification.Builder b = new Notification.Builder(this.context, this.channelId);
        b.setSmallIcon(this.notification.icon);
        b.setWhen(this.notification.when);
        b.setShowWhen(this.showWhen);
        b.setUsesChronometer(this.useChronometer);
        if (this.contentTitle != null) b.setContentTitle(this.contentTitle);
        if (this.contentText != null) b.setContentText(this.contentText);
        if (this.contentIntent != null) b.setContentIntent(this.contentIntent);
        if (this.notification.deleteIntent != null) b.setDeleteIntent(this.notification.deleteIntent);
        // The flag makes it a heads-up notification, the way the support library sets it.
        if (this.fullScreenIntent != null) {
            b.setFullScreenIntent(this.fullScreenIntent, (this.notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (this.category != null) b.setCategory(this.category);
        b.setPriority(this.priority);
        b.setLocalOnly(this.localOnly);
        // Alert-once is on if either the field or the template flag asks for it.
        b.setOnlyAlertOnce(this.alertOnce || (this.notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        b.setAutoCancel((this.notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        b.setOngoing((this.notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Zero or a negative value means the notification never times out.
        if (this.timeoutMillis > 0) b.setTimeoutAfter(this.timeoutMillis);
        for (NotificationAction action : this.actions) {
            // Actions get no icon and keep their list order.
            b.addAction(new Notification.Action.Builder(null, action.title, action.intent).build());
        }
        if (this.style != null) {
            // A style with no big text leaves the builder unchanged.
            this.style.applyTo(b);
        }
        if (this.extras != null) b.addExtras(this.extras);
        Notification built = b.build();
        // Re-applies every template flag, including ones the builder has no setter for, so they
        // hold whatever build() computed.
        built.flags |= this.notification.flags;
        return built;
    }
}
