/*
 * Robolectric tests of what MainActivity does when it resumes. Each test sets up state in the
 * app's stores and in the shadow AlarmManager, then resumes a fresh activity. Run.until then polls
 * until the alarms and the stored reminder ids match what is expected. The armed helper splits the
 * shadow's scheduled alarms by receiver class. That gives the watch alarm's trigger time and the
 * set of reminder ids. The ids property reads the reminder id set that is kept in
 * SharedPreferences.
 */
package com.obderel.app

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import com.obderel.app.Run.app
import com.obderel.app.notify.ReminderReceiver
import com.obderel.app.service.WatchAlarmReceiver
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DailySchedule
import unnamed.IntervalSchedule
import unnamed.Reminder
import unnamed.ReminderScheduler
import unnamed.ReminderState

/** Checks that MainActivity.onResume reconciles the watch (ResumeTask 0) and re-arms reminders (1). */
@RunWith(RobolectricTestRunner::class)
class ResumeTest {
    /**
     * Reads the reminder ids kept as strings in the reminder_alarms prefs; the value is null until
     * the set has been written.
     */
    private val ids get() = app.getSharedPreferences("reminder_alarms", 0).getStringSet("ids", null)

    /** The armed alarms: the watch's trigger time, and the reminder ids. */
    private fun armed(): Pair<Long?, Set<Long>> {
        // Pairs the Intent saved in each alarm's PendingIntent with that alarm's trigger time.
        val alarms = Run.alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent to it.triggerAtTime }
        val watch = alarms.filter { it.first.component?.className == WatchAlarmReceiver::class.java.name }.map { it.second }
        val reminders = alarms.filter { it.first.component?.className == ReminderReceiver::class.java.name }
            .map { it.first.getLongExtra("com.obderel.app.extra.REMINDER_ID", -1) }
        // singleOrNull gives null when no watch alarm is armed, and also when more than one is.
        return watch.singleOrNull() to reminders.toSet()
    }

    /**
     * setup takes the new activity through create, start and resume, so the resume work starts
     * here.
     */
    private fun resume() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun resumeArmsTheWatchWindowAndEveryStoredReminder() {
        // The time is cut to whole seconds before it is given to the alarm clock, so the expected
        // window below has no sub-second part.
        val alarmAt = Instant.now().plus(2, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS)
        val show = PendingIntent.getActivity(app, 9, Intent("show"), PendingIntent.FLAG_IMMUTABLE)
        // Sets the system's next alarm clock; only its trigger time matters, since show just opens
        // an activity.
        app.getSystemService(AlarmManager::class.java)!!.setAlarmClock(AlarmManager.AlarmClockInfo(alarmAt.toEpochMilli(), null), show)
        val store = app.`notificationStore$delegate`.getValue() as ReminderState
        // runBlocking makes both saves finish before the activity resumes and reads the store.
        runBlocking {
            store.save(Reminder(1, "Walk", "", DailySchedule(LocalTime.NOON), true, null))
            store.save(Reminder(2, "Water", "", IntervalSchedule(60, LocalTime.MIDNIGHT, LocalTime.MIDNIGHT), true, null))
        }
        // Reminder 9 was armed on an earlier run and deleted since.
        ReminderScheduler.schedule(app, Reminder(9, "Old", "", DailySchedule(LocalTime.NOON), true, null))
        // commit writes at once, so ids holds 1 and 9 when the resume reads it.
        app.getSharedPreferences("reminder_alarms", 0).edit().putStringSet("ids", setOf("1", "9")).commit()
        resume()
        // The watch opens 30 minutes (the default window) before the alarm.
        val window = alarmAt.minus(Duration.ofMinutes(30)).toEpochMilli()
        // Passes only when the watch alarm sits at the window start, reminders 1 and 2 are armed,
        // 9 is gone, and the stored ids have become exactly 1 and 2.
        Run.until { armed() == (window to setOf(1L, 2L)) && ids == setOf("1", "2") }
    }

    @Test
    fun resumeWithoutAnAlarmDropsTheWatchAlarm() {
        // Arms a watch alarm an hour out through the store directly, with no system alarm clock
        // set.
        app.reminderStore.scheduleAlarm(Instant.now().plus(1, ChronoUnit.HOURS))
        assertEquals(1, Run.alarms.scheduledAlarms.size)
        resume()
        // Requiring ids to be non-null makes the wait last until the resume has written the set,
        // so the check cannot pass on the first, unwritten read.
        Run.until { ids != null && armed() == (null to emptySet<Long>()) }
        // With no reminders saved, the set written is empty.
        assertEquals(emptySet<String>(), ids)
    }
}
