package com.obderel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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
        NotificationChannel watching = manager.getNotificationChannel("watching");
        assertNotNull(watching);
        assertEquals(NotificationManager.IMPORTANCE_LOW, watching.getImportance());
        assertEquals("Learned from 3 mornings", app.getResources().getQuantityString(com.aryanlanke.obderel.R.plurals.learning_mornings, 3, 3));
        assertNull(manager.getNotificationChannel("reminders"));
    }
}
