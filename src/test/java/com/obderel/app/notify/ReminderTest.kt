/*
 * Saves reminders directly into the app's ReminderState and delivers a ReminderReceiver broadcast
 * per id through fire. It then reads back the posted notifications and the armed alarms. fire
 * waits until the broadcast is finished, so the reminder work is done before anything is checked.
 * armedAt finds the single scheduled alarm whose PendingIntent carries a reminder id and converts
 * its trigger time to local date-time.
 */
package com.obderel.app.notify

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.obderel.app.Run
import com.obderel.app.Run.app
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DailySchedule
import unnamed.IntervalSchedule
import unnamed.Reminder
import unnamed.ReminderState

/** Checks that a reminder's alarm reaches ReminderReceiver -> ReminderTask in the app scope. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    /**
     * Reads the value behind the app's notificationStore delegate field and casts it to
     * ReminderState, giving tests its save, delete and raw store.
     */
    private val store get() = app.`notificationStore$delegate`.getValue() as ReminderState
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun fire(id: Long) {
        val finished = Run.receive(ReminderReceiver(), Intent(app, ReminderReceiver::class.java)
            .apply { if (id != -1L) putExtra("com.obderel.app.extra.REMINDER_ID", id) })
        Run.until(finished)
    }

    /** The armed time of the reminder with [id]. */
    private fun armedAt(id: Long): LocalDateTime {
        val alarm = Run.alarms.scheduledAlarms.single {
            // single fails when the id has no armed alarm or more than one; the -1 default keeps
            // intents without the extra from matching.
            shadowOf(it.operation).savedIntent.getLongExtra("com.obderel.app.extra.REMINDER_ID", -1) == id
        }
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(alarm.triggerAtTime), ZoneId.systemDefault())
    }

    @Test
    fun dailyAndIntervalRemindersPostTheirNotificationAndArmTheNextTime() {
        // Truncated to whole minutes, so the expected interval step computed from now matches the
        // schedule's minute times.
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        // A daily time an hour ago comes again tomorrow; the window around now fires on its 30-minute steps.
        val daily = Reminder(7, "Stretch", "Two minutes", DailySchedule(now.toLocalTime().minusHours(1)), true, "Flute")
        val interval = Reminder(2_000_008, "Water", "", IntervalSchedule(30, now.toLocalTime().minusMinutes(61), now.toLocalTime().plusHours(2)), true, null)
        runBlocking { store.save(daily); store.save(interval) }
        fire(7)
        fire(2_000_008)

        val stretch = notifications.getNotification(1007)
        assertEquals("Stretch", stretch.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("reminder_flute", stretch.channelId)
        // An unnamed kind falls back to Bubble; the id keeps its last six digits.
        assertEquals("reminder_bubble", notifications.getNotification(1008).channelId)
        assertEquals(2, notifications.allNotifications.size)

        val next = armedAt(7)
        // The daily time was an hour ago, so rearming at the same wall-clock time must land within
        // the next 24 hours.
        assertEquals(daily.schedule.let { (it as DailySchedule).time }, next.toLocalTime())
        assertTrue(next.isAfter(LocalDateTime.now()) && next.isBefore(LocalDateTime.now().plusDays(1)))
        // Start 61 minutes ago: the steps are at -61, -31, -1, +29 minutes, so +29 is next.
        assertEquals(now.plusMinutes(29), armedAt(2_000_008))
    }

    @Test
    fun missingDeletedOrDisabledReminderPostsNothing() {
        val gone = Reminder(3, "Gone", "", DailySchedule(LocalTime.NOON), true, null)
        val off = Reminder(4, "Off", "", DailySchedule(LocalTime.NOON), true, null)
        runBlocking { store.save(gone); store.save(off); store.delete(3); store.save(off.withEnabled(false)) }
        // Arming the disabled reminder directly means the zero count below shows that firing it
        // cancelled that alarm.
        unnamed.ReminderScheduler.schedule(app, off)
        fire(-1)
        fire(3)
        fire(4)
        assertEquals(0, notifications.allNotifications.size)
        // The disabled reminder's armed alarm is cancelled; nothing else was armed.
        assertEquals(0, Run.alarms.scheduledAlarms.size)
    }

    @Test
    fun storedEntriesAreReadOneByOne() {
        // An entry that can't be read is skipped; a missing "on" means enabled, an empty sound the default.
        val json = """[{"kind":"daily","at":"25:00","id":4,"name":"Broken"},
            {"kind":"interval","minutes":15,"from":"00:00","until":"00:00","id":5,"name":"Tea","sound":""}]"""
        // Writes raw JSON under entriesKey, bypassing save, so the reader meets exactly this text.
        runBlocking { store.store.edit { it[ReminderState.entriesKey] = json } }
        fire(4)
        fire(5)
        // Only Tea's notification exists: the broken entry 4 did not stop entry 5 from being read.
        assertEquals(listOf("Tea"), notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
        assertEquals("reminder_bubble", notifications.getNotification(1005).channelId)
    }
}
