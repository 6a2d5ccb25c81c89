/*
 * End-to-end Robolectric tests of MainActivity's screens, driven through Screen. Each test clicks
 * and types through the semantics tree. It then checks the results where the code leaves them: the
 * shadow AlarmManager, notification channels, started intents, the app's stores, and
 * WatchService's shared flows. Alarm times are rounded to whole minutes so the times the UI
 * formats can be matched as strings. first reads a flow's first value with runBlocking, which lets
 * the Java tests read the stores. switchOf and allowIndex find a control from the label in its
 * row.
 */
package com.obderel.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.PowerManager;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import com.obderel.app.service.WatchService;

import unnamed.WakeSignalSettings;
import unnamed.NoAction;
import unnamed.ReminderKind;
import unnamed.DismissMode;
import unnamed.SemanticsProperties;
import unnamed.StartNow;
import unnamed.TextInput;
import unnamed.Unchanged;
import unnamed.WaitUntil;
import unnamed.WakeReport;
import unnamed.WakeSnapshot;

/** Checks that each screen opens from MainActivity and its controls change what the code says. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The Robolectric application; tests cast it to ObderelApp when they need its stores.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * The home card shows WatchScheduler's decision, the one reconcile() takes for the same state:
     * waiting, skipped, watching (awake, not yet), no alarm.
     */
    @Test
    public void homeShowsTheSchedulersDecision() {
        Screen screen = new Screen();
        // An alarm is set (by no app that could open or dismiss it): the system's broadcast brings it to the home card.
        long now = System.currentTimeMillis() / 60_000 * 60_000, at = now + 3 * 3600_000L;
        setAlarm(at);
        // Uses the same time format as the device, so the strings below match what the card
        // prints.
        java.text.DateFormat time = android.text.format.DateFormat.getTimeFormat(context);
        String alarm = time.format(new java.util.Date(at));
        // Waits for the broadcast to reach the card and show the alarm's time.
        screen.waitForText(alarm);
        boolean today = java.time.LocalDate.now().equals(java.time.Instant.ofEpochMilli(at).atZone(java.time.ZoneId.systemDefault()).toLocalDate());
        // The label right before the time reads Today when the alarm falls on today's local date,
        // and Tomorrow otherwise, since 3 hours on can pass midnight.
        assertEquals(today ? "Today" : "Tomorrow", screen.texts().get(screen.texts().indexOf(alarm) - 1));
        // Watching starts half an hour before the alarm, which the reconcile arms.
        assertEquals("Starts watching at " + time.format(new java.util.Date(at - 30 * 60_000)), screen.after(alarm));
        // The reconcile returns a WaitUntil, which the card also shows as the start time.
        assertTrue(Run.INSTANCE.reconcile() instanceof WaitUntil);
        // Moved to 20 minutes ahead, never armed: it is skipped.
        String soon = time.format(new java.util.Date(setAlarm(now + 20 * 60_000)));
        screen.waitForText(soon);
        assertEquals("Skipped for this alarm.", screen.after(soon));
        // Reconcile returns Unchanged for this alarm, in line with the card's "Skipped".
        assertTrue(Run.INSTANCE.reconcile() instanceof Unchanged);
        // One 40 minutes ahead is armed, then the window widens to an hour: it is watched.
        long armedAt = setAlarm(now + 40 * 60_000);
        String armed = time.format(new java.util.Date(armedAt));
        screen.waitForText(armed);
        // This reconcile arms the 40-minute alarm; with the 30-minute window the watch would start
        // 10 minutes from now.
        assertTrue(Run.INSTANCE.reconcile() instanceof WaitUntil);
        // A 60-minute window starts 20 minutes in the past, so the next reconcile returns StartNow
        // and the card shows Watching.
        Run.INSTANCE.watchWindow(60);
        Screen.waitFor("watching", () -> screen.after(armed).startsWith("Watching. Next check at "));
        assertTrue(Run.INSTANCE.reconcile() instanceof StartNow);
        // The running watch reports the user awake; "Not yet" is then shown.
        java.time.Instant at2 = java.time.Instant.ofEpochMilli(armedAt);
        // The test writes the service's static flows itself; the card reads them as if a watch
        // were running.
        WatchService.isRunning.setValue(true);
        WatchService.report.setValue(new WakeReport(at2, new WakeSnapshot(600_000L, true, false, 100, 0L, 0, 0L, false, false, null), true));
        Screen.waitFor("awake", () -> screen.after(armed).equals("You seem to be awake."));
        WatchService.notYet.setValue(at2);
        Screen.waitFor("not yet", () -> screen.after(armed).equals("You said not yet."));
        // The flows are static, so they are cleared again before the next steps read the card.
        WatchService.notYet.setValue(null);
        WatchService.report.setValue(null);
        WatchService.isRunning.setValue(false);
        // No clock app can take the dismissal: the card says so.
        screen.click("Dismiss alarm");
        screen.waitForText("No clock app found");
        // The alarm is turned off: no alarm.
        context.getSystemService(AlarmManager.class).cancel(showAlarm());
        // Without this broadcast the card would not learn that the alarm is gone.
        context.sendBroadcast(new Intent(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED));
        screen.waitForText("No alarm set");
        // NoAction is a single instance, so equals compares with that object.
        assertEquals(NoAction.INSTANCE, Run.INSTANCE.reconcile());
    }

    PendingIntent showAlarm() {
        // The same request code and intent each time, so cancel matches the alarm set with it.
        return PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
    }

    long setAlarm(long at) {
        // Sets the system alarm clock and broadcasts the change the way the system would, then
        // returns at so callers can nest the call.
        context.getSystemService(AlarmManager.class).setAlarmClock(new AlarmManager.AlarmClockInfo(at, null), showAlarm());
        context.sendBroadcast(new Intent(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED));
        return at;
    }

    @Test
    public void allowAsksForThePermissionThenShowsItAllowed() {
        Screen screen = new Screen();
        // A runtime permission is asked through the activity result; the grant shows it allowed.
        screen.click("Allow", 0);
        // The shadow records the last permission request so the test can answer it.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        shadowOf(screen.activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Granting the permission and then passing the result to the activity plays the part of
        // the system dialog.
        screen.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertEquals("Allowed", screen.after("Notifications"));
        // One granted in a settings screen opens that screen; coming back granted shows it allowed.
        screen.click("Allow", allowIndex(screen, "Unrestricted battery use"));
        // This permission is granted in a settings screen, so clicking starts that screen's intent
        // and asks no dialog.
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadowOf(screen.activity).getNextStartedActivity().getAction());
        ShadowPowerManager power = shadowOf(context.getSystemService(PowerManager.class));
        // The shadow now reports the package as exempt from battery optimizations.
        power.setIgnoringBatteryOptimizations(context.getPackageName(), true);
        // A pause and resume, as when leaving the settings screen, makes the row read the
        // permission state again.
        screen.controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("Allowed", screen.after("Unrestricted battery use"));
    }

    @Test
    public void aSettingStillRefusedAfterTwoTriesShowsTheRestrictedPanel() {
        Screen screen = new Screen();
        String title = "Display over other apps is restricted";
        // Each pass opens the overlay settings and comes back without the grant.
        for (int attempt = 1; attempt <= 2; attempt++) {
            screen.click("Allow", allowIndex(screen, "Display over other apps"));
            assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(screen.activity).getNextStartedActivity().getAction());
            // Back without the grant. The first time Android's restricted-settings op is not set, so no panel.
            screen.controller.pause().resume();
            ShadowLooper.idleMainLooper();
            // attempt == 2 holds only on the second pass, so the panel must be absent after one
            // refusal and shown after two.
            assertEquals(attempt == 2, screen.texts().contains(title));
        }
        screen.click("Open app info");
        // Clicking the panel's button closes it and starts the app details screen.
        assertFalse(screen.texts().contains(title));
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(screen.activity).getNextStartedActivity().getAction());
    }

    /** A settings screen that came in front (the activity paused) is kept; one that never showed gives way to the next. */
    @Test
    public void aSettingsScreenThatShowedIsKeptOneThatDidNotFallsThrough() {
        Screen screen = new Screen();
        ShadowActivity shown = shadowOf(screen.activity);
        screen.click("Allow", allowIndex(screen, "Unrestricted battery use"));
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shown.getNextStartedActivity().getAction());
        // The pause counts as the settings screen having come to the front.
        screen.controller.pause();
        // Five seconds of looper time pass while paused, and no other screen is started after it.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shown.getNextStartedActivity());
        // Back without the grant and asked again: the activity stays resumed, so the next screen is tried.
        screen.controller.resume();
        screen.click("Allow", allowIndex(screen, "Unrestricted battery use"));
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shown.getNextStartedActivity().getAction());
        // After 1.5 s of looper time with the activity still resumed, the general battery
        // optimization list is started instead.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", shown.getNextStartedActivity().getAction());
    }

    // The index among the "Allow" buttons of the one in label's row.
    static int allowIndex(Screen screen, String label) {
        List<String> texts = screen.texts();
        // label must be followed directly by an Allow, or the row has no such button.
        assertEquals("Allow", texts.get(texts.indexOf(label) + 1));
        // Counts the Allow texts before the label. For example, with two Allows earlier on screen
        // it returns 2, which is the index that click uses among all("Allow") in the same layout
        // order.
        return java.util.Collections.frequency(texts.subList(0, texts.indexOf(label)), "Allow");
    }

    @Test
    public void remindersAreCheckedSavedListedArmedAndDeleted() {
        Screen screen = new Screen();
        screen.click("Add reminder");
        // A blank name is refused: the form says so and nothing is saved or armed.
        screen.click("Save");
        // The form stays open, showing the error, after the refused save.
        assertTrue(screen.texts().contains("Please enter a name"));
        assertTrue(screen.texts().contains("New reminder"));
        // Nothing was armed for ReminderReceiver.
        assertEquals(0, reminderAlarms());
        // The field is found by its hint text.
        type(screen, "For example, Drink water", "Drink water");
        screen.click("Save");
        screen.waitForText("Drink water");
        // Saving arms the reminder, possibly off the main thread, so the count is polled.
        Screen.waitFor("one alarm", () -> reminderAlarms() == 1);
        // A second one, repeating.
        screen.click("Add reminder");
        type(screen, "For example, Drink water", "Stretch");
        screen.click("Repeating");
        // A custom interval is picked on its wheel.
        screen.click("Custom");
        screen.click("2 hr");
        screen.click("Done");
        screen.click("Save");
        screen.waitForText("Stretch");
        // The range 8:00 AM to 10:00 PM was never set, so it is the form's default.
        assertEquals("Every 2 hr from 8:00 AM to 10:00 PM", screen.after("Stretch"));
        Screen.waitFor("two alarms", () -> reminderAlarms() == 2);
        assertTrue(screen.texts().contains("Drink water"));
        // Delete removes the first from the list and disarms it; the other stays armed.
        screen.click("Drink water");
        screen.click("Delete");
        // Delete both disarms the reminder and takes it off the list; the wait polls for both.
        Screen.waitFor("one alarm left", () -> reminderAlarms() == 1 && screen.all("Drink water").isEmpty());
        assertTrue(screen.texts().contains("Stretch"));
    }

    @Test
    public void theFormsPickersSetTheTimeAndAnEditUpdatesTheSameReminder() {
        Screen screen = new Screen();
        screen.click("Add reminder");
        type(screen, "For example, Drink water", "Walk");
        // The hour wheel: tapping the hour after the selected one moves the time an hour on.
        java.time.format.DateTimeFormatter clock = java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US);
        // Reads the form's current time from the text after the Time label.
        java.time.LocalTime time = java.time.LocalTime.parse(screen.after("Time"), clock);
        screen.click("Time");
        // The wheel labels are two-digit 24-hour values; for example 23:00 becomes "00" through
        // (23 + 1) % 24.
        screen.click(String.format("%02d", (time.getHour() + 1) % 24));
        screen.click("Done");
        // A tap on the next hour moves the time exactly one hour on.
        assertEquals(clock.format(time.plusHours(1)), screen.after("Time"));
        screen.click("Sound");
        screen.click("Flute");
        // The chosen sound shows in the Sound row straight away.
        assertEquals("Flute", screen.after("Sound"));
        screen.click("Save");
        screen.waitForText("Walk");
        // The default reminder repeats every day at the chosen time.
        assertEquals("Every day at " + clock.format(time.plusHours(1)), screen.after("Walk"));
        Screen.waitFor("armed", () -> reminderAlarms() == 1);
        // Opened again, it is edited in place: renamed, not added.
        screen.click("Walk");
        assertTrue(screen.texts().contains("Edit reminder"));
        // The edit form opens with the stored sound.
        assertEquals("Flute", screen.after("Sound"));
        // type finds the field by its current text, "Walk", and replaces the whole value.
        type(screen, "Walk", "Walk outside");
        screen.click("Save");
        screen.waitForText("Walk outside");
        // all matches exact text, so "Walk outside" does not count, and no node reads plain
        // "Walk".
        assertTrue(screen.all("Walk").isEmpty());
        // An edit re-arms the same reminder and does not add a second alarm.
        assertEquals(1, reminderAlarms());
    }

    // The alarms armed for ReminderReceiver.
    int reminderAlarms() {
        return armed("ReminderReceiver").size();
    }

    // The times of the alarms armed for the receiver of that name.
    List<Long> armed(String receiver) {
        List<Long> at = new java.util.ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // Alarms with no PendingIntent are skipped.
            Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            // endsWith matches the simple class name at the end of the full name.
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().endsWith(receiver)) {
                at.add(alarm.triggerAtTime);
            }
        }
        return at;
    }

    /** The watch window's row opens its picker over the screen; Done stores the pick, and the home card and the watch alarm follow it. */
    @Test
    public void theWatchWindowIsPickedStoredAndFollowed() {
        Screen screen = new Screen();
        // Two hours on, rounded to a whole minute.
        long at = setAlarm(System.currentTimeMillis() / 60_000 * 60_000 + 2 * 3600_000L);
        java.text.DateFormat time = android.text.format.DateFormat.getTimeFormat(context);
        // The default window of 30 minutes sets the start time on the home card.
        screen.waitForText("Starts watching at " + time.format(new java.util.Date(at - 30 * 60_000)));
        assertEquals("30 min", screen.after("Watch before the alarm"));
        // The picker opens at 0 h 30 min; 1 h 15 min is picked.
        screen.click("30 min");
        // "01" on the hour wheel and "15" on the minute wheel give 1 h 15 min, which is 75
        // minutes.
        screen.click("01");
        screen.click("15");
        screen.click("Done");
        // No Done left on screen means the picker has closed.
        assertTrue(screen.all("Done").isEmpty());
        ObderelApp app = (ObderelApp) context;
        // Polls the stored preference until its first value is a 75-minute Duration.
        Screen.waitFor("75 min stored", () -> java.time.Duration.ofMinutes(75).equals(first(app.getPrefsStore().prefs)));
        screen.waitForText("Starts watching at " + time.format(new java.util.Date(at - 75 * 60_000)));
        assertEquals("1 hr, 15 min", screen.after("Watch before the alarm"));
        // The only watch alarm must move to 75 minutes before the alarm.
        Screen.waitFor("watch alarm re-armed", () -> armed("WatchAlarmReceiver").equals(java.util.Collections.singletonList(at - 75 * 60_000)));
    }

    static void type(Screen screen, String field, String text) {
        // The click puts focus on the field, and TextInput.replace then puts text in it.
        screen.click(field);
        TextInput.replace(text);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void learningSwitchSummaryAndReset() {
        // One history record that starts with the current time; it is written three times, one per
        // line.
        String morning = System.currentTimeMillis() + ";0.9;0.5;;screen=1.0";
        context.getSharedPreferences("wake_history", Context.MODE_PRIVATE).edit()
                .putString("records", morning + "\n" + morning + "\n" + morning).commit();
        Screen screen = new Screen();
        screen.waitForText("Learned from 3 mornings");
        // The switch turns learning off in the settings, and the card follows the stored value.
        switchOf(screen, "Learn from my mornings").performClick();
        Screen.waitFor("switch off", () -> checked(screen, "Learn from my mornings") == Boolean.FALSE);
        // A separate Dispatchers over the context reads the stored value, not the value shown on
        // screen.
        assertEquals(Boolean.FALSE, first(new unnamed.Dispatchers(context).getLearn()));
        // Reset forgets the mornings.
        screen.click("Forget what was learned");
        // The reset clears the history, and the card shows the empty text.
        screen.waitForText("Nothing learned yet");
        assertTrue(screen.all("Learned from 3 mornings").isEmpty());
    }

    @Test
    public void settingsDismissModeSoundAndFeedback() {
        Screen screen = new Screen();
        ObderelApp app = (ObderelApp) context;
        String why = "To dismiss alarms on its own, the app needs to display over other apps. Find this app in the list and turn it on. If the switch is greyed out, allow restricted settings in App info first.";
        String tap = "When the phone is locked, you'll need to tap the notification to dismiss.";
        // Neither card is shown before Warn is chosen.
        assertTrue(screen.all(why).isEmpty());
        // Warn is stored; without the overlay its card asks for it, and without full-screen notifications the tap note asks for those.
        screen.click("Warn");
        screen.waitForText(why);
        assertEquals(DismissMode.Warn, first(app.getPrefsStore().getDismissMode()));
        // Here the card's text is the label, and allowIndex finds the Allow right after it.
        screen.click("Allow", allowIndex(screen, why));
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(screen.activity).getNextStartedActivity().getAction());
        screen.click("Allow", allowIndex(screen, tap));
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", shadowOf(screen.activity).getNextStartedActivity().getAction());
        screen.click("Ask");
        // Choosing Ask removes both cards; the wait polls until they are gone.
        Screen.waitFor("no cards in Ask", () -> screen.all(why).isEmpty() && screen.all(tap).isEmpty());
        // With the overlay the dismiss screen opens at any time, locked or not: neither card.
        screen.click("Warn");
        screen.waitForText(why);
        // The shadow now reports the overlay permission as granted.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        // A pause and resume makes the screen read the permission again.
        screen.controller.pause().resume();
        Screen.waitFor("no cards with the overlay", () -> screen.all(why).isEmpty() && screen.all(tap).isEmpty());
        // The sound row opens the sounds; picking one stores it, closes the list and shows it.
        assertEquals("Bubble", screen.after("Sound"));
        screen.click("Sound");
        // With the list open, Bubble shows twice: in the row and in the list.
        assertEquals(2, screen.all("Bubble").size());
        // The text right after the check mark in the open list is Flute.
        assertEquals("Flute", screen.after("\u2713"));
        screen.click("Flute");
        // Polls the stored sound until it is Flute.
        Screen.waitFor("sound stored", () -> first(app.getPrefsStore().getPromptSound()) == ReminderKind.Flute);
        Screen.waitFor("sound shown", () -> screen.after("Sound").equals("Flute") && screen.all("Bubble").isEmpty());
        // The pick also makes its channel the prompt's only one.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Exactly one channel id starting with "awake" must remain, and it must be awake_flute.
        Screen.waitFor("flute channel", () -> manager.getNotificationChannels().stream().map(NotificationChannel::getId)
                .filter(id -> id.startsWith("awake")).collect(Collectors.toList()).equals(List.of("awake_flute")));
        // Feedback starts an e-mail.
        screen.click("Send feedback");
        Intent mail = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The mail body carries the app version followed by a newline.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App version: 1.0\n"));
    }

    /**
     * Each wake signal has a switch in the settings. Turning off the last of the first four is refused and
     * stored as it was; a signal turned on is stored, and a watch's count of it shows on the home card.
     */
    @Test
    public void signalSwitchesStoreTheSignalsAndKeepOneOfTheFirstFour() throws InterruptedException {
        ObderelApp app = (ObderelApp) context;
        Screen screen = new Screen();
        // Apps and steps are off at first: screen off is stored, then movement, the last of the four, is refused.
        switchOf(screen, "Screen on").performClick();
        Screen.waitFor("screen off", () -> !signals(app).screenTimeEnabled && checked(screen, "Screen on") == Boolean.FALSE);
        switchOf(screen, "Phone moved").performClick();
        // Time for a write, were one made.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // The switch still shows on and the stored flag is still true, so the refusal left both
        // unchanged.
        assertEquals(Boolean.TRUE, checked(screen, "Phone moved"));
        assertTrue(signals(app).movementEnabled);
        // Music, the fifth signal, turns its own flag over and leaves the charger's as it was.
        boolean music = signals(app).musicEnabled, charger = signals(app).chargerEnabled;
        switchOf(screen, "Music playing").performClick();
        Screen.waitFor("music", () -> signals(app).musicEnabled != music);
        assertEquals(charger, signals(app).chargerEnabled);
        // Steps turned on get a row on the home card (above the settings), where a watch's count shows.
        switchOf(screen, "Steps taken").performClick();
        // Two "Steps taken" texts mean the home card row now exists as well as the settings row.
        Screen.waitFor("steps on", () -> signals(app).stepsEnabled && screen.all("Steps taken").size() == 2);
        // The permission and a step counter sensor are in place before the service starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        ShadowSensorManager sensors = shadowOf(context.getSystemService(SensorManager.class));
        sensors.addSensor(counter);
        Intent watch = new Intent(context, WatchService.class).putExtra(WatchService.EXTRA_ALARM_AT, System.currentTimeMillis() + 3600_000L);
        // Creates the service and delivers the start intent with flags 0 and start id 1.
        ServiceController<WatchService> service = Robolectric.buildService(WatchService.class, watch).create().startCommand(0, 1);
        // The readings are sent only after the service has registered a listener.
        Screen.waitFor("listening", () -> !sensors.getListeners().isEmpty());
        for (float count : new float[]{1000f, 1100f}) {
            // Two readings, 1000 then 1100: the card's count is 1100 - 1000 = 100.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{count}).setTimestamp(1).build());
        }
        Screen.waitFor("100 steps", () -> screen.after("Steps taken").equals("100 / 50"));
        // Stops the service once the count is checked.
        service.destroy();
    }

    // The switch in the row of label (its last appearance: a wake signal's settings row follows its home card row).
    static unnamed.SemanticsNode switchOf(Screen screen, String label) {
        List<unnamed.SemanticsNode> labels = screen.all(label);
        // Goes two parents up from the text node to its row.
        unnamed.SemanticsNode row = labels.get(labels.size() - 1).getParent().getParent();
        unnamed.SemanticsNode on = row.find(SemanticsProperties.TOGGLEABLE_STATE, Boolean.TRUE);
        // Looks for the toggleable child in the on state first, then in the off state.
        return on != null ? on : row.find(SemanticsProperties.TOGGLEABLE_STATE, Boolean.FALSE);
    }

    static Object checked(Screen screen, String label) {
        // Returns the switch's toggle state from its semantics config.
        return switchOf(screen, label).getConfig().get(SemanticsProperties.TOGGLEABLE_STATE);
    }

    static WakeSignalSettings signals(ObderelApp app) {
        // Takes the settings flow's first value, which must be a WakeSignalSettings.
        return (WakeSignalSettings) first(app.getSettingsStore().settings);
    }

    static Object first(kotlinx.coroutines.flow.Flow<?> flow) {
        try {
            // runBlocking calls FlowKt.first from Java and blocks until the flow emits its first
            // value.
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(flow, continuation));
        } catch (InterruptedException e) {
            // An interruption while blocked is turned into a test failure.
            throw new AssertionError(e);
        }
    }
}
