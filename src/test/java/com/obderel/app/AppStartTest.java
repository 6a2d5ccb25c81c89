/*
 * Robolectric tests of the application object that the runner builds before each test. The first
 * test checks the notification channels that exist once the app has started, and one plural string
 * resource. The second test checks that each store getter, and the notification-store delegate,
 * give back the same instance on every call. Both tests get the app from RuntimeEnvironment, so
 * the application class must be ObderelApp, or the cast fails.
 */
package com.obderel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startCreatesTheWatchingChannelAndDropsTheOldRemindersOne() {
        ObderelApp app = (ObderelApp) RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotificationChannel returns null for an id that was never created, so a non-null
        // result shows the app created the channel during its start.
        NotificationChannel watching = manager.getNotificationChannel("watching");
        assertNotNull(watching);
        assertEquals(NotificationManager.IMPORTANCE_LOW, watching.getImportance());
        // The first 3 picks the plural form, and the second fills the string's one format
        // argument.
        assertEquals("Learned from 3 mornings", app.getResources().getQuantityString(com.aryanlanke.obderel.R.plurals.learning_mornings, 3, 3));
        // A null result means no channel with the old id is left on the manager.
        assertNull(manager.getNotificationChannel("reminders"));
    }

    @Test
    public void eachGetterBuildsItsStoreOnceAndKeepsIt() {
        ObderelApp app = (ObderelApp) RuntimeEnvironment.getApplication();
        // Each getter casts to its fixed type, so a tag paired with the wrong store fails here.
        assertSame(app.getAlarmStore(), app.getAlarmStore());
        assertSame(app.getSettingsStore(), app.getSettingsStore());
        assertSame(app.getReminderStore(), app.getReminderStore());
        assertSame(app.getPrefsStore(), app.getPrefsStore());
        // The delegate field is read directly, since the test calls no getter for this store, and
        // its value must be a ReminderState.
        assertTrue(app.notificationStore$delegate.getValue() instanceof unnamed.ReminderState);
        assertSame(app.notificationStore$delegate.getValue(), app.notificationStore$delegate.getValue());
        // The watch scheduler reads the next alarm from the app's one alarm store.
        assertSame(app.getAlarmStore(), app.getReminderStore().getSettings());
    }
}
