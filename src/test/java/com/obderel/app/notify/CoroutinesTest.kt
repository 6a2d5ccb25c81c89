/*
 * Before each test, the setup sets an alarm one hour ahead and registers an app that handles
 * dismiss requests. It allows overlays and delivers the auto-dismiss broadcast for that alarm. The
 * dismiss activity this starts finishes at once and leaves exactly one child job in the
 * application scope. The setup then waits until the clock app has received the "next" dismiss
 * request and then the "time" one. One test removes the alarm and lets the job finish and record
 * its result; the other cancels the job and checks that nothing more happens.
 */
package com.obderel.app.notify

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.AlarmClock
import com.obderel.app.Run
import com.obderel.app.Run.app
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/**
 * Checks work launched in ObderelApp.applicationScope from the auto-dismiss broadcast. A clock app
 * takes the dismiss (DismissHandled); RecordDismissTask then tries the next target and polls the
 * next alarm with delay, and afterwards reconciles the watch (its settings flows' first values).
 */
@RunWith(RobolectricTestRunner::class)
class CoroutinesTest {
    /**
     * Truncating to whole seconds keeps the time equal after a round trip through epoch
     * milliseconds.
     */
    private val alarmAt = Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS)
    /**
     * A getter, so every use builds the PendingIntent again; the same request code and action make
     * each copy match, which lets cancel find the alarm set with another copy.
     */
    private val operation get() = PendingIntent.getActivity(app, 9, Intent("show"), PendingIntent.FLAG_IMMUTABLE)
    private val alarmManager get() = app.getSystemService(AlarmManager::class.java)!!
    private val scopeJob get() = app.applicationScope.coroutineContext[Job]!!
    private val started = ArrayList<Intent>()

    /** The dismiss intents the clock app received, as search modes. */
    private fun dismissModes(): List<String?> {
        // nextStartedActivity removes what it returns, so the intents are kept in started and
        // repeated calls see every intent started so far.
        while (true) started.add(shadowOf(app).nextStartedActivity ?: break)
        return started.filter { it.action == AlarmClock.ACTION_DISMISS_ALARM }.map { it.getStringExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE) }
    }

    @Before
    fun promptAnAlarmThatTheClockAppDismisses() {
        // The start's own work (the prompt sound) is done first.
        Run.until { scopeJob.children.none() }
        alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(alarmAt.toEpochMilli(), null), operation)
        val clock = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.clock"; name = "com.clock.Main" }
            nonLocalizedLabel = "Clock"
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(AlarmClock.ACTION_DISMISS_ALARM), clock)
        ShadowSettings.setCanDrawOverlays(true)
        ShadowToast.reset()
        AutoDismissReceiver().onReceive(app, Intent(app, AutoDismissReceiver::class.java)
            .putExtra("com.obderel.app.extra.PROMPT_ALARM_AT", alarmAt.toEpochMilli()))
        val screen = Robolectric.buildActivity(DismissAlarmActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        assertTrue(screen.isFinishing)
        // DismissHandled shows no message; the follow-up runs on in the app's scope.
        assertNull(ShadowToast.getLatestToast())
        assertEquals(1, scopeJob.children.count())
        // The first request (next alarm) left it on, so the time target is tried and the alarm polled.
        Run.until { dismissModes() == listOf(AlarmClock.ALARM_SEARCH_MODE_NEXT, AlarmClock.ALARM_SEARCH_MODE_TIME) }
    }

    @Test
    fun launchedWorkRunsThroughDelayAndFlowsToTheEnd() {
        // Removing the alarm ends the poll, so the job goes on to save the target that worked and
        // post its notice.
        alarmManager.cancel(operation)
        Run.until { scopeJob.children.none() }
        assertEquals("Time", app.getSharedPreferences("clock_dismiss", 0).getString("com.clock", null))
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Alarm dismissed", notice.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun cancelledJobStopsInItsDelay() {
        scopeJob.children.single().cancel()
        Run.until { scopeJob.children.none() }
        // Left running, the poll would give up after 3 s and try the last target.
        val end = System.nanoTime() + 3_500_000_000L
        Run.until { System.nanoTime() > end }
        assertEquals(2, dismissModes().size)
        // No clock app is saved, since the cancelled job never reached that step.
        assertTrue(app.getSharedPreferences("clock_dismiss", 0).all.isEmpty())
        assertTrue(scopeJob.isActive)
    }
}
