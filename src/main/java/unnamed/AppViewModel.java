/*
 * Backs the main screen by building the state flows the UI collects and forwarding user actions to
 * the app's stores. The constructor combines reminders, a clock tick, settings, a periodic ticker
 * and a merged preferences status into upcomingState, and exposes the reminder entries as
 * stateFlow; both are shared in viewModelScope. A MutableFlow holds the latest dismiss result and
 * is published as actions; dismissNow sets it and clearDismissResult resets it to null. Save,
 * enable and delete calls go to the ReminderState taken from the app's notification store
 * delegate.
 */
package unnamed;

import android.app.Activity;

import com.obderel.app.ObderelApp;

public final class AppViewModel extends ViewModelBase {
    public final ObderelApp app;
    public final ReadOnlyFlow upcomingState;
    public final ReadOnlyFlow stateFlow;
    public final MutableFlow repository;
    public final ReadOnlyFlow actions;

    public AppViewModel(final ObderelApp app) {
        this.app = app;
        final CombinedFlow reminders = app.getReminderStore().reminders;
        final DataFlow settings = app.getSettingsStore().settings;
        // A PeriodicTick wrapped in RetryPolicy and lifted to a DataFlow becomes the fourth input
        // of the combined upcoming state.
        final PeriodicTick tick = new PeriodicTick(2, null);
        final DataFlow ticker = DataFlow.of(new RetryPolicy(tick, (byte) 2));
        final PrefsStore prefsStore = app.getPrefsStore();
        final SettingsStore settingsStore = app.getSettingsStore();
        final DataFlow prefs = prefsStore.prefs;
        final DataFlow flags = settingsStore.flags;
        final PrefsCombiner prefsCombiner = new PrefsCombiner(3, null, (byte) 0);
        // Preferences and settings flags are merged, and repeated equal results are dropped before
        // this is merged with the prefs flow again below.
        final DataFlow combinedPrefs = Flows.distinctUntilChanged(new MergedFlow(prefs, flags, prefsCombiner));
        final DataFlow latestPrefs = app.getPrefsStore().prefs;
        final StatusCombiner statusCombiner = new StatusCombiner(3, null);
        final MergedFlow status = new MergedFlow(combinedPrefs, latestPrefs, statusCombiner);
        final UpcomingCombiner upcomingCombiner = new UpcomingCombiner(null);
        final DataFlow[] flows = {reminders, ClockFlows.ticks, settings, ticker, status};
        // The five flows are combined in the listed order and shared with a WhileSubscribed policy
        // of 5000 ms, with ScheduleState.DEFAULT passed as the shared flow's starting value.
        this.upcomingState = FlowSharing.share(new CombinedFlow(flows, upcomingCombiner, (byte) 5), ViewModelBase.viewModelScope(this), new WhileSubscribed(5000L, Long.MAX_VALUE), ScheduleState.DEFAULT);
        this.stateFlow = FlowSharing.share(((ReminderState) app.notificationStore$delegate.getValue()).entries, ViewModelBase.viewModelScope(this), new WhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.value);
        // Starts at null, meaning no dismiss result is pending; actions exposes the same flow
        // through a read-only wrapper.
        this.repository = new MutableFlow(null);
        this.actions = new ReadOnlyFlow(this.repository);
    }

    public final ReminderState reminderStore() {
        return (ReminderState) this.app.notificationStore$delegate.getValue();
    }

    /** Asks the clock app to dismiss the next alarm now, and shows which clock took it. */
    public final void dismissNow(Activity activity) {
        DismissResult result = AlarmPlanner.launchDismissHandler(activity, this.app.getAlarmStore().getNextAlarm(), false, false);
        this.repository.setValue(ClockSelection.of(result));
    }

    public final void clearDismissResult() {
        this.repository.setValue(null);
    }

    // Saving and deleting run in the application scope, so leaving the screen does not cut them off.
    public final void saveReminder(Reminder reminder) {
        reminderStore().launchSave(this.app.applicationScope, this.app, reminder);
    }

    /**
     * Builds an updated copy with withEnabled and sends it through the same application-scoped
     * save path.
     */
    public final void setReminderEnabled(Reminder reminder, boolean enabled) {
        saveReminder(reminder.withEnabled(enabled));
    }

    public final void deleteReminder(long id) {
        reminderStore().launchDelete(this.app.applicationScope, this.app, id);
    }
}
