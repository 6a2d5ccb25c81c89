/*
 * Each test builds system state through Robolectric shadows: an alarm-clock alarm, an app
 * registered for an intent action, or the overlay permission. It then drives the alarm store,
 * DismissAlarmActivity or a receiver, and checks the visible results. These are the toast left
 * behind, the activities and services started, the notifications posted, and the clock_dismiss
 * preference. openDismiss is the shared path into the activity, which must finish during create.
 * setAlarm always passes the same operation, so a later call replaces the earlier alarm and
 * cancel(operation) removes it.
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
import com.aryanlanke.obderel.R
import com.obderel.app.Run
import com.obderel.app.Run.app
import com.obderel.app.service.WatchService
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import unnamed.AppTask

/** Checks the next alarm, the dismiss screen, auto-dismiss and "Not yet". */
@RunWith(RobolectricTestRunner::class)
class DismissTest {
    /**
     * Whole seconds, so the value stays equal after passing through epoch milliseconds.
     */
    private val alarmAt = Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS)
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private val operation get() = PendingIntent.getActivity(app, 9, Intent("show"), PendingIntent.FLAG_IMMUTABLE)

    /** A clock app's alarm at [at]; [show] names the app that set it (none when null). */
    private fun setAlarm(at: Instant, show: PendingIntent? = null) {
        app.getSystemService(AlarmManager::class.java)!!.setAlarmClock(AlarmManager.AlarmClockInfo(at.toEpochMilli(), show), operation)
    }

    /** An app named [label] that takes [action]. */
    private fun install(action: String, label: String) {
        // Both names are fixed, so every install registers the same activity, only under another
        // action and label.
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.clock"; name = "com.clock.Main" }
            nonLocalizedLabel = label
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(action), info)
    }

    /** Opens the dismiss screen for a prompt about [promptAt]; the toast it left, or null. */
    private fun openDismiss(promptAt: Instant): String? {
        // Resetting first means the returned text comes from this opening only; null means no
        // toast was shown.
        ShadowToast.reset()
        val activity = Robolectric.buildActivity(DismissAlarmActivity::class.java,
            DismissAlarmActivity.newIntent(app, promptAt, false)).create().get()
        assertTrue(activity.isFinishing)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun nextAlarmIsReadFromTheSystemAlarmClock() {
        assertNull(app.alarmStore.getNextAlarm())
        // Using the app's own PendingIntent as the show intent makes the app the alarm's owner, so
        // packageName is checked against app.packageName.
        setAlarm(alarmAt, operation)
        val next = app.alarmStore.getNextAlarm()!!
        assertEquals(alarmAt, next.time)
        assertEquals(app.packageName, next.packageName)
    }

    @Test
    fun dismissScreenOpensTheClockAppOrSaysThereIsNone() {
        setAlarm(alarmAt)
        assertEquals(app.getString(R.string.dismiss_no_clock), openDismiss(alarmAt))
        install("android.intent.action.SHOW_ALARMS", "Clock")
        assertEquals(app.getString(R.string.dismiss_opened_clock, "Clock"), openDismiss(alarmAt))
        assertEquals("android.intent.action.SHOW_ALARMS", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun dismissScreenLeavesAChangedGoneOrPassedAlarmAlone() {
        setAlarm(alarmAt)
        // The first prompt is 60 s off the armed time; the second is already 60 s in the past.
        assertEquals(app.getString(R.string.dismiss_alarm_changed), openDismiss(alarmAt.plusSeconds(60)))
        assertEquals(app.getString(R.string.dismiss_alarm_passed), openDismiss(Instant.now().minusSeconds(60)))
        app.getSystemService(AlarmManager::class.java)!!.cancel(operation)
        assertEquals(app.getString(R.string.dismiss_alarm_gone), openDismiss(alarmAt))
        // None of the three cases started an activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * The clock app removes the alarm about 400 ms after the first request ("Next"): that request
     * gets its wait, so no second one goes out and "Next" is kept for the clock app.
     */
    @Test
    fun aClockAppThatDismissesAfterAMomentKeepsTheFirstTarget() {
        setAlarm(alarmAt)
        install(AlarmClock.ACTION_DISMISS_ALARM, "Clock")
        assertNull(openDismiss(alarmAt))
        assertEquals(AlarmClock.ALARM_SEARCH_MODE_NEXT, shadowOf(app).nextStartedActivity.getStringExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE))
        Thread.sleep(400)
        app.getSystemService(AlarmManager::class.java)!!.cancel(operation)
        val saved = app.getSharedPreferences("clock_dismiss", 0)
        // Waits for both the saved target and the notification with id 3 before reading them.
        Run.until { saved.contains("com.clock") && notifications.getNotification(3) != null }
        assertEquals("Next", saved.getString("com.clock", null))
        // Drains the remaining started activities, none of which may be another dismiss request.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == AlarmClock.ACTION_DISMISS_ALARM })
    }

    @Test
    fun autoDismissOpensTheDismissScreenOnlyForTheSameAlarm() {
        setAlarm(alarmAt)
        ShadowSettings.setCanDrawOverlays(true)
        val prompt = Notification.Builder(app, "watching").setSmallIcon(R.drawable.ic_notification).build()
        app.getSystemService(NotificationManager::class.java)!!.notify(2, prompt)
        // The prompt names a time 60 s after the armed alarm, so the receiver sees a different
        // alarm.
        val intent = Intent(app, AutoDismissReceiver::class.java).putExtra("com.obderel.app.extra.PROMPT_ALARM_AT", alarmAt.plusSeconds(60).toEpochMilli())
        // Another alarm than the prompted one: the prompt is dropped and nothing opens.
        AutoDismissReceiver().onReceive(app, intent)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(0, notifications.allNotifications.size)

        // The same intent now carries the armed time and RETRY, and both must be copied into the
        // started activity.
        AutoDismissReceiver().onReceive(app, intent.putExtra("com.obderel.app.extra.PROMPT_ALARM_AT", alarmAt.toEpochMilli()).putExtra("com.obderel.app.extra.RETRY", true))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DismissAlarmActivity::class.java.name, opened.component!!.className)
        assertEquals(alarmAt.toEpochMilli(), opened.getLongExtra("com.obderel.app.extra.PROMPT_ALARM_AT", 0))
        assertTrue(opened.getBooleanExtra("com.obderel.app.extra.RETRY", false))
    }

    @Test
    fun notYetTellsARunningWatchAndFinishesTheBroadcast() {
        // With the watch not running, no service is started; Run.until waits until the broadcast
        // is finished.
        Run.until(Run.receive(NotYetReceiver(), Intent(app, NotYetReceiver::class.java)))
        assertNull(shadowOf(app).nextStartedService)
        WatchService.isRunning.value = true
        try {
            Run.until(Run.receive(NotYetReceiver(), Intent(app, NotYetReceiver::class.java)))
            assertEquals(AppTask.ACTION_NOT_YET, shadowOf(app).nextStartedService.action)
        } finally {
            // Reset in finally so that a failed assertion cannot leave the shared flag true for
            // later tests.
            WatchService.isRunning.value = false
        }
        // The queue is empty again, so the running case started exactly one service.
        assertNull(shadowOf(app).nextStartedService)
    }
}
