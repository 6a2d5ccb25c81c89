/*
 * Drives WatchService and Run under Robolectric with no real clock app. Each test sets a clock
 * alarm on the shadow AlarmManager, writes the dismiss mode and the wake-signal settings, and
 * starts the service. It then feeds step-counter events or screen broadcasts and waits with
 * Run.until for the prompt, the started activity or the armed receiver alarm it expects. Scheduled
 * alarms are read back from Run.alarms by receiver class, so a test can deliver a receiver's saved
 * intent itself instead of waiting for the time. The dismiss tests register a fake clock app for
 * ACTION_DISMISS_ALARM and collect every activity start, checking the order of search modes tried
 * and which notice follows. The service controller, the application scope and WatchService.notYet
 * outlive a test, so stop resets them after each one.
 */
package com.obderel.app.service

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.PowerManager
import android.provider.AlarmClock
import android.text.format.DateFormat
import com.aryanlanke.obderel.R
import com.obderel.app.Run
import com.obderel.app.Run.app
import com.obderel.app.notify.AutoDismissReceiver
import com.obderel.app.notify.DismissAlarmActivity
import com.obderel.app.notify.NotYetReceiver
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowSystemClock
import unnamed.WakeSignalSettings
import unnamed.NoAction
import unnamed.DismissMode
import unnamed.StartNow
import unnamed.Unchanged
import unnamed.WaitUntil
import unnamed.WakeHistory

/** Checks watching before the alarm, the awake prompt, and each way of dismissing. */
@RunWith(RobolectricTestRunner::class)
class WatchTest {
    /**
     * Every clock alarm set here carries this as its operation. AlarmManager.cancel(show)
     * therefore removes that alarm again, which is how tests turn the alarm off.
     */
    private val show = PendingIntent.getActivity(app, 9, Intent("show"), PendingIntent.FLAG_IMMUTABLE)
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val sensors get() = shadowOf(app.getSystemService(SensorManager::class.java))
    /**
     * The step counter reports a running total since it started, not a change. step therefore
     * sends totals, and watch adds this sensor to the SensorManager.
     */
    private val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
    /**
     * Set by started so that stop can destroy whichever service the test built. It stays null in
     * tests that start none.
     */
    private var service: ServiceController<WatchService>? = null

    @Before
    fun grant() {
        // Posting notifications and reading the step counter both need a runtime grant.
        // AlarmManager.canScheduleExactAlarms is also made to report true.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACTIVITY_RECOGNITION)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /** Ends the watch, and any dismiss still being tried, with the test. */
    @After
    fun stop() {
        service?.destroy()
        app.applicationScope.cancel()
        // notYet belongs to WatchService rather than to one instance, so without this a value
        // would carry into the next test.
        WatchService.notYet.value = null
    }

    /**
     * Truncated to whole seconds so that the time read back after a round trip through epoch
     * millis still compares equal with assertEquals.
     */
    private fun minutesAhead(minutes: Long) = Instant.now().plus(minutes, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)

    /**
     * The AlarmClockInfo has no show intent, and show is the operation. This is what the app reads
     * as the clock app's next alarm.
     */
    private fun setAlarm(at: Instant) =
        app.getSystemService(AlarmManager::class.java)!!.setAlarmClock(AlarmManager.AlarmClockInfo(at.toEpochMilli(), null), show)

    /** Our alarms of [receiver]'s class: trigger time to intent. */
    private fun armed(receiver: Class<*>) = Run.alarms.scheduledAlarms
        .map { it.triggerAtTime to shadowOf(it.operation).savedIntent }
        .filter { it.second.component?.className == receiver.name }

    /**
     * Builds, creates and starts the service with startId 1, and keeps the controller for stop.
     * Later commands in a test use startIds 2 and 3.
     */
    private fun started(intent: Intent): ServiceController<WatchService> =
        Robolectric.buildService(WatchService::class.java, intent).create().startCommand(0, 1).also { service = it }

    /** Starts watching for the alarm at [alarmAt] with [signals] and [mode]; the clock app's alarm is [clockAlarm]. */
    private fun watch(alarmAt: Instant, signals: WakeSignalSettings, mode: DismissMode, clockAlarm: Instant = alarmAt) {
        // The clock alarm may differ from alarmAt; one test moves it 5 minutes later to make the
        // watched alarm stale.
        setAlarm(clockAlarm)
        // The settings are written, and runBlocking waits for the writes, before the service is
        // started. This way they are in place from its first command.
        runBlocking {
            app.settingsStore.setDismissMode(mode)
            app.settingsStore.writer.setSignalSettings(signals)
        }
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(false)
        // The sensor is added before the start, so the service has a step counter to register
        // with.
        sensors.addSensor(stepCounter)
        started(Intent(app, WatchService::class.java).putExtra(WatchService.EXTRA_ALARM_AT, alarmAt.toEpochMilli()))
        // A registered listener shows that watching has begun. Step events sent earlier would
        // reach no listener and be lost.
        Run.until { sensors.listeners.isNotEmpty() }
    }

    /**
     * Watches for the alarm at [alarmAt] with [mode], steps the only signal (goal 50): the counter
     * climbs by 20, then by 100. The clock app's alarm is [clockAlarm].
     */
    private fun wakeUpBefore(alarmAt: Instant, mode: DismissMode, clockAlarm: Instant = alarmAt) {
        watch(alarmAt, WakeSignalSettings(false, Duration.ofMinutes(5), false, 5, true, 50, false, Duration.ofMinutes(5), false, false), mode, clockAlarm)
        // Worked example: the steps are counted from the first total. 1020 gives 20 steps, under
        // the goal of 50, and 1100 gives 1100 − 1000 = 100. The assert below expects exactly that.
        step(1000f)
        step(1020f)
        step(1100f)
        // The report is published after the events are handled, so the test polls for it instead
        // of reading it at once.
        Run.until { WatchService.report.value?.awake == true }
        // Found awake at 100 steps: 20 are short of the goal.
        assertEquals(100, WatchService.report.value!!.snapshot.steps)
    }

    /**
     * Builds one event carrying count as the counter's total, with a fixed timestamp of 1.
     */
    private fun step(count: Float) =
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, floatArrayOf(count)).setTimestamp(1).build())

    /**
     * The awake prompt is the notification with id 2; this is null until it is posted.
     */
    private fun prompt(): Notification? = notifications.getNotification(2)

    @Test
    fun anAlarmAnHourAwayArmsTheWindowThenWatchesAndNoAlarmStopsIt() {
        val alarmAt = minutesAhead(60)
        setAlarm(alarmAt)
        assertTrue(Run.reconcile() is WaitUntil)
        // Worked example: the alarm is 60 minutes away and reconcile returns WaitUntil. The single
        // WatchAlarmReceiver alarm below is armed 30 minutes before the alarm, so 30 minutes from
        // now.
        val window = armed(WatchAlarmReceiver::class.java).single()
        assertEquals(alarmAt.minus(Duration.ofMinutes(30)).toEpochMilli(), window.first)
        // While waiting, no service start has been requested.
        assertNull(shadowOf(app).nextStartedService)

        // The window is widened to 90 minutes; the watch alarm fires and reconciles: it watches now.
        Run.watchWindow(90)
        // Handing the saved intent to a new receiver plays the alarm firing. With the window now
        // 90 minutes, an alarm 60 minutes off falls inside it.
        Run.until(Run.receive(WatchAlarmReceiver(), window.second))
        val start = shadowOf(app).nextStartedService
        assertEquals(WatchService::class.java.name, start.component!!.className)
        assertEquals(alarmAt.toEpochMilli(), start.getLongExtra(WatchService.EXTRA_ALARM_AT, 0))
        // After the start, the watch alarm is armed again, this time at the alarm itself.
        assertEquals(alarmAt.toEpochMilli(), armed(WatchAlarmReceiver::class.java).single().first)
        // Robolectric only records the start request, so the test creates the service from that
        // intent by hand.
        val running = started(start)
        assertTrue(WatchService.isRunning.value)
        assertEquals("watching", shadowOf(running.get()).lastForegroundNotification.channelId)
        // Running already: a second reconcile starts nothing more.
        assertTrue(Run.reconcile() is StartNow)
        assertNull(shadowOf(app).nextStartedService)

        // The alarm is turned off: the watch stops and its alarm is dropped.
        app.getSystemService(AlarmManager::class.java)!!.cancel(show)
        assertEquals(NoAction, Run.reconcile())
        assertEquals(WatchService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(emptyList<Any>(), armed(WatchAlarmReceiver::class.java))
    }

    @Test
    fun anAlarmFirstSeenInsideTheWindowOrAlreadyPassedIsNotWatched() {
        // Ten minutes ahead is already inside the 30-minute window, and an alarm first seen there
        // gives Unchanged.
        setAlarm(minutesAhead(10))
        assertTrue(Run.reconcile() is Unchanged)
        // A harmless mistake: the alarm clock reports an alarm already passed.
        val passed = Instant.now().minusSeconds(60).truncatedTo(ChronoUnit.SECONDS)
        setAlarm(passed)
        // The store still returns the passed alarm. It is therefore reconcile that turns it down
        // with NoAction, not the store hiding it.
        assertEquals(passed, app.alarmStore.getNextAlarm()!!.time)
        assertEquals(NoAction, Run.reconcile())
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(emptyList<Any>(), armed(WatchAlarmReceiver::class.java))
    }

    @Test
    fun stepsBeforeTheAlarmPostTheAwakePrompt() {
        val alarmAt = minutesAhead(25)
        // Twenty-five minutes ahead lies inside the window, and Ask mode posts a prompt rather
        // than opening anything.
        wakeUpBefore(alarmAt, DismissMode.Ask)
        Run.until { prompt() != null }
        val prompt = prompt()!!
        // The start put the saved sound's channel (Bubble until one is picked) in place as the only one.
        assertEquals("awake_bubble", prompt.channelId)
        assertEquals(listOf("awake_bubble"), notifications.notificationChannels.map { (it as NotificationChannel).id }.filter { it.startsWith("awake") })
        // The order is Dismiss first, then Not yet. Later tests take actions[0] and actions[1] by
        // these positions.
        assertEquals(listOf(app.getString(R.string.action_dismiss_alarm), app.getString(R.string.action_not_yet)),
            prompt.actions.map { it.title.toString() })
        val dismiss = shadowOf(prompt.actions[0].actionIntent).savedIntent
        assertEquals(DismissAlarmActivity::class.java.name, dismiss.component!!.className)
        // The dismiss intent carries the alarm it was raised for, in epoch millis.
        assertEquals(alarmAt.toEpochMilli(), dismiss.getLongExtra("com.obderel.app.extra.PROMPT_ALARM_AT", 0))
        assertEquals(NotYetReceiver::class.java.name, shadowOf(prompt.actions[1].actionIntent).savedIntent.component!!.className)
        // Ask mode starts no activity by itself.
        assertNull(shadowOf(app).nextStartedActivity)
        // The morning is learned from.
        assertEquals(1, WakeHistory.of(app).entries.value.size)
    }

    /** Screen time alone, kept on for longer than its goal, is enough for the prompt. */
    @Test
    fun oneSignalAtItsGoalIsEnough() {
        watch(minutesAhead(40), WakeSignalSettings(true, Duration.ofMinutes(5), false, 5, false, 50, false, Duration.ofMinutes(5), false, false), DismissMode.Ask)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        // Each broadcast is delivered on the main looper, so the looper is idled before the shadow
        // clock moves.
        ShadowLooper.idleMainLooper()
        // The screen stays on for 6 minutes of shadow clock time, past the 5-minute goal given in
        // the settings above.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        ShadowLooper.idleMainLooper()
        Run.until { prompt() != null }
    }

    /** The clock's alarm moved since the watch began: found awake, but that alarm is left alone. */
    @Test
    fun awakeBeforeAnAlarmThatChangedNeitherAsksNorDismisses() {
        ShadowSettings.setCanDrawOverlays(true)
        val alarmAt = minutesAhead(25)
        // The clock app's alarm is 5 minutes after alarmAt, so the alarm being watched no longer
        // matches it.
        wakeUpBefore(alarmAt, DismissMode.Instant, alarmAt.plus(Duration.ofMinutes(5)))
        Run.until { WakeHistory.of(app).entries.value.isNotEmpty() }
        // The sleep and idle give a late prompt or activity start time to appear. Without them the
        // null checks below could pass only because they ran too early.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(prompt())
    }

    /** Dismiss at once, but nothing may open the dismiss screen from the background: the user is asked. */
    @Test
    fun dismissAtOnceWithoutAccessAsks() {
        // Unlike the next test, overlay access is not granted, so Instant mode falls back to the
        // prompt.
        wakeUpBefore(minutesAhead(25), DismissMode.Instant)
        Run.until { prompt() != null }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun dismissAtOnceOpensTheDismissScreen() {
        // With overlay access granted, Instant mode opens the dismiss screen itself and posts no
        // prompt.
        ShadowSettings.setCanDrawOverlays(true)
        val alarmAt = minutesAhead(25)
        wakeUpBefore(alarmAt, DismissMode.Instant)
        // Uses peek so that nextStartedActivity below still receives the same intent.
        Run.until { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DismissAlarmActivity::class.java.name, opened.component!!.className)
        assertEquals(alarmAt.toEpochMilli(), opened.getLongExtra("com.obderel.app.extra.PROMPT_ALARM_AT", 0))
        assertNull(prompt())
    }

    /** Delayed: a countdown prompt, and AutoDismissReceiver ten minutes on opens the dismiss screen. */
    @Test
    fun delayedDismissCountsDownThenAutoDismisses() {
        ShadowSettings.setCanDrawOverlays(true)
        val alarmAt = minutesAhead(25)
        val before = System.currentTimeMillis()
        wakeUpBefore(alarmAt, DismissMode.Warn)
        Run.until { prompt() != null }
        // android.chronometerCountDown is the extra that
        // Notification.Builder.setChronometerCountDown sets; it is true only for the countdown
        // prompt.
        assertTrue(prompt()!!.extras.getBoolean("android.chronometerCountDown"))
        val (at, intent) = armed(AutoDismissReceiver::class.java).single()
        // Worked example: ten minutes is 600,000 ms. The extra 60,000 ms covers the time
        // wakeUpBefore and the waits took after before was read.
        assertTrue(at - before in 600_000L..660_000L)
        assertNull(shadowOf(app).nextStartedActivity)
        // Calling onReceive with the saved intent plays the countdown alarm firing.
        AutoDismissReceiver().onReceive(app, intent)
        assertEquals(alarmAt.toEpochMilli(),
            shadowOf(app).nextStartedActivity.getLongExtra("com.obderel.app.extra.PROMPT_ALARM_AT", 0))
    }

    /** Twelve minutes leave no room for a ten-minute countdown plus the margin: the user is asked. */
    @Test
    fun delayedDismissTooCloseToTheAlarmAsksInstead() {
        ShadowSettings.setCanDrawOverlays(true)
        // Compare 25 and 40 minutes in the other Warn tests, where the countdown is used. At 12
        // minutes the prompt has no countdown and no AutoDismissReceiver alarm is armed.
        wakeUpBefore(minutesAhead(12), DismissMode.Warn)
        Run.until { prompt() != null }
        assertFalse(prompt()!!.extras.getBoolean("android.chronometerCountDown"))
        assertEquals(emptyList<Any>(), armed(AutoDismissReceiver::class.java))
    }

    @Test
    fun notYetStopsTheCountdownAndKeepsTheAlarm() {
        ShadowSettings.setCanDrawOverlays(true)
        val alarmAt = minutesAhead(40)
        wakeUpBefore(alarmAt, DismissMode.Warn)
        Run.until { prompt() != null }
        val notYet = shadowOf(prompt()!!.actions[1].actionIntent).savedIntent
        // Not yet removes the prompt and the armed AutoDismissReceiver alarm, as the two asserts
        // below check.
        Run.until(Run.receive(NotYetReceiver(), notYet))
        assertNull(prompt())
        assertEquals(emptyList<Any>(), armed(AutoDismissReceiver::class.java))
        // The running watch is told, and goes on; the alarm stays set.
        service!!.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertEquals(alarmAt, WatchService.notYet.value)
        assertTrue(WatchService.isRunning.value)
        assertEquals(alarmAt, app.alarmStore.getNextAlarm()!!.time)
        assertNull(shadowOf(app).nextStartedActivity)

        // Watching for another alarm: the "Not yet" was for the first one only.
        val later = alarmAt.plus(Duration.ofDays(1))
        // The third command watches an alarm one day later. notYet then clears, because it named
        // alarmAt alone.
        service!!.withIntent(Intent(app, WatchService::class.java).putExtra(WatchService.EXTRA_ALARM_AT, later.toEpochMilli())).startCommand(0, 3)
        Run.until { WatchService.notYet.value == null }
        assertEquals(later, service!!.get().lastStart)
    }

    /**
     * Activity starts collected by requested. The list keeps growing across calls so counts add
     * up, and is cleared by hand before a new round.
     */
    private val requests = ArrayList<Intent>()

    /** Collects the activities started since (the dismiss requests); true once there are [n]. */
    private fun requested(n: Int): Boolean {
        // Robolectric hands out each started activity once, so every start is drained into
        // requests as it appears.
        while (true) requests += shadowOf(app).nextStartedActivity ?: break
        return requests.size >= n
    }

    /**
     * Every collected start must be a dismiss request. The result is the search mode of each one,
     * in the order sent.
     */
    private fun searchModes() = requests.map { assertEquals(AlarmClock.ACTION_DISMISS_ALARM, it.action); it.getStringExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE) }

    /** A clock app that takes dismiss requests, and the alarm at [alarmAt] set in it. */
    private fun clockWithAlarm(alarmAt: Instant) {
        setAlarm(alarmAt)
        val info = ResolveInfo().apply {
            // The fake clock's package is com.clock and its label is Clock, the name the expected
            // notice texts use.
            activityInfo = ActivityInfo().apply { packageName = "com.clock"; name = "com.clock.Main" }
            nonLocalizedLabel = "Clock"
        }
        // The fake clock resolves ACTION_DISMISS_ALARM but does nothing with it. The alarm
        // therefore stays set unless the test cancels show.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(AlarmClock.ACTION_DISMISS_ALARM), info)
    }

    private fun openDismiss(alarmAt: Instant) =
        Robolectric.buildActivity(DismissAlarmActivity::class.java, DismissAlarmActivity.newIntent(app, alarmAt, false)).create()

    /**
     * The clock app leaves the alarm at [alarmAt] on whatever it is asked; the dismiss screen is
     * opened through [open]. The three targets are tried in turn, then the notice is posted.
     */
    private fun failingDismiss(alarmAt: Instant, open: () -> Unit): Notification {
        clockWithAlarm(alarmAt)
        open()
        // Waits in stages: each further request appears only after the one before it has been
        // tried, and only then is notice 4 posted.
        Run.until { requested(2) }
        Run.until { requested(3) }
        Run.until { notifications.getNotification(4) != null }
        // The three targets in order: the next alarm, the alarm at its time, and all alarms.
        assertEquals(listOf(AlarmClock.ALARM_SEARCH_MODE_NEXT, AlarmClock.ALARM_SEARCH_MODE_TIME, AlarmClock.ALARM_SEARCH_MODE_ALL), searchModes())
        // The fake clock ignored all three requests, so the alarm is still set.
        assertEquals(alarmAt, app.alarmStore.getNextAlarm()!!.time)
        return notifications.getNotification(4).also { assertEquals("dismiss_failed", it.channelId) }
    }

    /**
     * Formats the time in the device's 12- or 24-hour format, to build the expected notice text.
     */
    private fun time(at: Instant) = DateFormat.getTimeFormat(app).format(Date.from(at))

    @Test
    fun aDismissThatLeavesTheAlarmOnPostsTheRetryNotice() {
        val alarmAt = minutesAhead(60)
        val notice = failingDismiss(alarmAt) { openDismiss(alarmAt) }
        // Worked example: the retry comes 10 minutes before the alarm. With the alarm 60 minutes
        // away, that is 50 minutes from now.
        val retryAt = alarmAt.minus(Duration.ofMinutes(10))
        assertEquals(app.getString(R.string.dismiss_failed_retry_text, "Clock", time(alarmAt), time(retryAt)),
            notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val (at, retry) = armed(AutoDismissReceiver::class.java).single()
        assertEquals(retryAt.toEpochMilli(), at)
        // The RETRY extra marks the armed alarm as the second try.
        assertTrue(retry.getBooleanExtra("com.obderel.app.extra.RETRY", false))
    }

    /** The second try, from AutoDismissReceiver, failing too: the notice says so and no third is set. */
    @Test
    fun aSecondTryThatFailsTooSetsNoThird() {
        ShadowSettings.setCanDrawOverlays(true)
        val alarmAt = minutesAhead(60)
        val notice = failingDismiss(alarmAt) {
            // Plays the retry alarm by hand: the receiver gets a RETRY intent, and the activity it
            // starts is created.
            val retry = Intent(app, AutoDismissReceiver::class.java)
                .putExtra("com.obderel.app.extra.PROMPT_ALARM_AT", alarmAt.toEpochMilli()).putExtra("com.obderel.app.extra.RETRY", true)
            AutoDismissReceiver().onReceive(app, retry)
            Robolectric.buildActivity(DismissAlarmActivity::class.java, shadowOf(app).nextStartedActivity).create()
        }
        assertEquals(app.getString(R.string.dismiss_failed_text, "Clock", time(alarmAt)),
            notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // After a failed second try, no AutoDismissReceiver alarm remains.
        assertEquals(emptyList<Any>(), armed(AutoDismissReceiver::class.java))
    }

    /** The clock app dismisses on the second request (by time): no notice, and that target goes first next time. */
    @Test
    fun theTargetThatDismissedIsTriedFirstNextTime() {
        val alarmAt = minutesAhead(60)
        clockWithAlarm(alarmAt)
        openDismiss(alarmAt)
        Run.until { requested(2) }
        // Cancelling the alarm after the second request plays the clock app having dismissed it by
        // time.
        app.getSystemService(AlarmManager::class.java)!!.cancel(show)
        val saved = app.getSharedPreferences("clock_dismiss", 0)
        // The "dismissed" notice, and back to where the user was (home).
        Run.until { saved.contains("com.clock") && notifications.getNotification(3) != null }
        // Stored per clock package, under the name of the search mode that worked.
        assertEquals("Time", saved.getString("com.clock", null))
        assertNull(notifications.getNotification(4))
        // requested(0) only drains the queue; after a success the last start is the return to the
        // home screen.
        requested(0)
        assertTrue(requests.last().hasCategory(Intent.CATEGORY_HOME))

        val tomorrow = alarmAt.plus(Duration.ofDays(1))
        setAlarm(tomorrow)
        requests.clear()
        openDismiss(tomorrow)
        Run.until { requested(1) }
        // For the next alarm, the first request already uses the saved Time mode instead of the
        // next-alarm mode.
        assertEquals(listOf(AlarmClock.ALARM_SEARCH_MODE_TIME), searchModes())
    }
}
