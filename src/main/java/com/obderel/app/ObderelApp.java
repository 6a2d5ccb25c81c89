/*
 * Sets up the process at start. The notification channel "watching" is created at importance 2
 * (low), with badge, lights and vibration off and the system default notification sound. The old
 * "reminders" channel is deleted, and then a startup task is launched on the app scope. Activities
 * and receivers reach the scope and stores through this instance.
 */
package com.obderel.app;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;

import com.aryanlanke.obderel.R;

import unnamed.AlarmSource;
import unnamed.AppComponentInit;
import unnamed.AppStartup;
import unnamed.BackgroundDispatcher;
import unnamed.CoroutineTask;
import unnamed.ObderelUtilsKt;
import unnamed.CoroutineBuilders;
import unnamed.Flows;
import unnamed.LazyValue;
import unnamed.NotificationHelper;
import unnamed.PrefsStore;
import unnamed.ReminderScheduler;
import unnamed.RuntimeUtils;
import unnamed.Scope;
import unnamed.SettingsStore;
import unnamed.WatchScheduler;

/**
 * Application entry point. It owns the process-wide coroutine scope and the lazily built stores
 * that receivers and activities reach through getObderelApp.
 */
public final class ObderelApp extends Application {
    public static final int defaultIndex = 0;

    /**
     * The scope joins a new job with the background dispatcher. As a field initializer it exists
     * before onCreate runs, so launches in onCreate can use it.
     */
    public final Scope applicationScope = Flows.createScope(ObderelUtilsKt.plusContext(RuntimeUtils.newJob(), BackgroundDispatcher.INSTANCE));

    /**
     * Each store delegate is built from this app and its own index. The getters below cast
     * getValue to a store type, so the type a getter expects must match what its index builds.
     */
    public final LazyValue alarmStore$delegate = new LazyValue(new AppComponentInit(this, (byte) 0));
    public final LazyValue settingsStore$delegate = new LazyValue(new AppComponentInit(this, (byte) 1));
    public final LazyValue reminderStore$delegate = new LazyValue(new AppComponentInit(this, (byte) 2));
    public final LazyValue notificationStore$delegate = new LazyValue(new AppComponentInit(this, (byte) 3));
    public final LazyValue prefsStore$delegate = new LazyValue(new AppComponentInit(this, (byte) 4));

    public final PrefsStore getPrefsStore() {
        return (PrefsStore) this.prefsStore$delegate.getValue();
    }

    public final AlarmSource getAlarmStore() {
        return (AlarmSource) this.alarmStore$delegate.getValue();
    }

    public final SettingsStore getSettingsStore() {
        return (SettingsStore) this.settingsStore$delegate.getValue();
    }

    public final WatchScheduler getReminderStore() {
        return (WatchScheduler) this.reminderStore$delegate.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Uri defaultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        String string = getString(R.string.channel_watching);
        String string2 = getString(R.string.channel_watching_description);
        NotificationHelper notificationManager = new NotificationHelper(this);
        // Creating a channel whose id already exists does not reset settings the user has changed.
        // Repeated starts can therefore run this safely.
        NotificationChannel notificationChannel = new NotificationChannel("watching", string, 2);
        notificationChannel.setDescription(string2);
        notificationChannel.setGroup((String) null);
        notificationChannel.setShowBadge(false);
        notificationChannel.setSound(defaultUri, audioAttributes);
        notificationChannel.enableLights(false);
        notificationChannel.setLightColor(0);
        notificationChannel.setVibrationPattern((long[]) null);
        notificationChannel.enableVibration(false);
        notificationManager.manager.createNotificationChannel(notificationChannel);
        ReminderScheduler reminderScheduler = ReminderScheduler.INSTANCE;
        // Remove the old "reminders" channel.
        NotificationHelper notificationManager2 = new NotificationHelper(this);
        notificationManager2.manager.deleteNotificationChannel("reminders");
        // The saved prompt sound's "awake_" channel is put in place before the first prompt.
        CoroutineBuilders.launch(this.applicationScope, null, new CoroutineTask(new AppStartup(this), null, (byte) 11), 3);
    }
}
