/*
 * One arity-two suspend lambda that carries eleven unrelated coroutine bodies, chosen by kind 0 to
 * 10. invoke casts the first argument, asks create for a fresh instance bound to the given
 * continuation, and runs its invokeSuspend at once. create keeps captured and stores the receiver
 * in subject, except for kinds 2, 7 and 10, which keep the subject given at construction. The
 * bodies claim a job slot, compare timestamps, find the foreground app, write groups of preference
 * keys, clear a held dismiss mode, and restart a WatchService task.
 */
package unnamed;

import kotlin.Unit;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.datastore.preferences.core.Preferences;
import com.obderel.app.notify.DismissAlarmActivity;
import com.obderel.app.service.WatchService;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class CoroutineLauncher extends SuspendLambda implements Invokable {
    /**
     * Per-kind input fixed at construction, such as the Launcher, a Timestamp, a settings object,
     * a Duration or a MutableValue.
     */
    public final Object captured;
    /**
     * The receiver passed to create. For kinds 2, 7 and 10 it is instead the object given to the
     * four-argument constructor: a Context, a DismissMode or a WatchService.
     */
    public Object subject;
    /**
     * Any value above 10 becomes 10 in create, and invokeSuspend sends any unlisted value to its
     * default case.
     */
    public final byte kind;

    /**
     * Used where the subject is known up front and must survive create.
     */
    public CoroutineLauncher(Object applicationContext, Object launcher, ContinuationImpl continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = launcher;
        this.subject = applicationContext;
    }

    /**
     * Leaves subject null until create assigns the receiver.
     */
    public CoroutineLauncher(Object launcher, ContinuationImpl continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = launcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0 to 2 return the body's result; kind 3 and above return Unit, whatever
        // invokeSuspend produced.
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) p1;
                return ((CoroutineLauncher) create((ContinuationImpl) p2, scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                StoreState state = (StoreState) p1;
                return ((CoroutineLauncher) create((ContinuationImpl) p2, state)).invokeSuspend(Unit.INSTANCE);
            case 2:
                Scope scope2 = (Scope) p1;
                return ((CoroutineLauncher) create((ContinuationImpl) p2, scope2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                PreferenceEditor preferenceEditor = (PreferenceEditor) p1;
                ((CoroutineLauncher) create((ContinuationImpl) p2, preferenceEditor)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                PreferenceEditor preferenceEditor2 = (PreferenceEditor) p1;
                ((CoroutineLauncher) create((ContinuationImpl) p2, preferenceEditor2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                PreferenceEditor preferenceEditor3 = (PreferenceEditor) p1;
                ((CoroutineLauncher) create((ContinuationImpl) p2, preferenceEditor3)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                PreferenceEditor preferenceEditor4 = (PreferenceEditor) p1;
                ((CoroutineLauncher) create((ContinuationImpl) p2, preferenceEditor4)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                Scope scope3 = (Scope) p1;
                ((CoroutineLauncher) create((ContinuationImpl) p2, scope3)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                PreferenceEditor preferenceEditor5 = (PreferenceEditor) p1;
                ((CoroutineLauncher) create((ContinuationImpl) p2, preferenceEditor5)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                PreferenceEditor preferenceEditor6 = (PreferenceEditor) p1;
                ((CoroutineLauncher) create((ContinuationImpl) p2, preferenceEditor6)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                Scope scope4 = (Scope) p1;
                ((CoroutineLauncher) create((ContinuationImpl) p2, scope4)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final ContinuationImpl create(ContinuationImpl continuation, Object receiver) {
        byte kind = this.kind;
        Object applicationContext = this.subject;
        Object launcher = this.captured;
        switch (kind) {
            case 0: {
                CoroutineLauncher launcher2 = new CoroutineLauncher(launcher, continuation, (byte) 0);
                launcher2.subject = receiver;
                return launcher2;
            }
            case 1: {
                CoroutineLauncher launcher2 = new CoroutineLauncher(launcher, continuation, (byte) 1);
                launcher2.subject = receiver;
                return launcher2;
            }
            case 2:
                return new CoroutineLauncher(applicationContext, launcher, continuation, (byte) 2);
            case 3: {
                CoroutineLauncher launcher2 = new CoroutineLauncher(launcher, continuation, (byte) 3);
                launcher2.subject = receiver;
                return launcher2;
            }
            case 4: {
                CoroutineLauncher launcher2 = new CoroutineLauncher(launcher, continuation, (byte) 4);
                launcher2.subject = receiver;
                return launcher2;
            }
            case 5: {
                CoroutineLauncher launcher2 = new CoroutineLauncher(launcher, continuation, (byte) 5);
                launcher2.subject = receiver;
                return launcher2;
            }
            case 6: {
                CoroutineLauncher launcher2 = new CoroutineLauncher(launcher, continuation, (byte) 6);
                launcher2.subject = receiver;
                return launcher2;
            }
            case 7:
                return new CoroutineLauncher(applicationContext, launcher, continuation, (byte) 7);
            case 8: {
                CoroutineLauncher launcher2 = new CoroutineLauncher(launcher, continuation, (byte) 8);
                launcher2.subject = receiver;
                return launcher2;
            }
            case 9: {
                CoroutineLauncher launcher2 = new CoroutineLauncher(launcher, continuation, (byte) 9);
                launcher2.subject = receiver;
                return launcher2;
            }
            default:
                return new CoroutineLauncher(applicationContext, launcher, continuation, (byte) 10);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                FlowKt.throwOnFailure(obj);
                Scope scope = (Scope) this.subject;
                Launcher launcher = (Launcher) this.captured;
                // The pending Item is taken out of the slot before launching, so a second caller
                // reads null instead of the same item.
                Item item = (Item) launcher.slot.getAndSet(null);
                AtomicReference<Object> atomicReference = launcher.slot;
                Job launch = CoroutineBuilders.launch(scope, null, new AppTaskCoroutine(item, launcher, null, (byte) 1), 3);
                // The job is published only into an empty slot. A successful compareAndSet returns
                // true. If another value is already there, the method returns false with the job
                // already launched. The loop repeats only when the swap failed yet the slot reads
                // empty again.
                while (true) {
                    if (atomicReference.compareAndSet(null, launch)) {
                        return true;
                    }
                    if (atomicReference.get() != null) {
                        return false;
                    }

                }
            case 1:
                StoreState state = (StoreState) this.subject;
                FlowKt.throwOnFailure(obj);
                // True only for a Timestamp subject that is not later than the captured one. For
                // example, 100 against 150 gives true, 200 against 150 gives false, and a
                // non-Timestamp subject gives false. captured must be a Timestamp.
                if (state instanceof Timestamp && ((Timestamp) state).value <= ((Timestamp) ((StoreState) this.captured)).value) {
                    return true;
                }
                return false;
            case 2: {
                FlowKt.throwOnFailure(obj);
                Context context = (Context) this.subject;
                long endTime = ((UsageRequest) this.captured).endTime;
                String foregroundPackage = null;
                AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                // Usage events are read only when the usage-stats app op is MODE_ALLOWED (0);
                // otherwise foregroundPackage stays null and the result is NoForegroundApp. API
                // level 29 and later use AppOpsCompat for the check.
                if ((Build.VERSION.SDK_INT >= 29
                        ? AppOpsCompat.checkUsageStatsOp(appOps, android.os.Process.myUid(), context.getPackageName())
                        : appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(),
                        context.getPackageName())) == 0) {
                    // Usage events of the day before the end time.
                    UsageEvents events = context.getSystemService(UsageStatsManager.class).queryEvents(endTime - 86400000L, endTime);
                    UsageEvents.Event event = new UsageEvents.Event();
                    // Keeps the last package moved to the foreground, other than the dismiss screen.
                    while (events.getNextEvent(event)) {
                        // Type 1 is a move to the foreground, and each matching event overwrites
                        // the package kept from the one before.
                        if (event.getEventType() == 1
                                && !Checks.equal(event.getClassName(), DismissAlarmActivity.class.getName())) {
                            foregroundPackage = event.getPackageName();
                        }
                    }
                }
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                // Every package that answers the HOME intent, plus com.android.systemui, counts as
                // no app in front. So if the last foreground event came from the launcher, the
                // result is NoForegroundApp even when another app was opened earlier.
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
                List<ResolveInfo> homeActivities = packageManager.queryIntentActivities(intent, 0);
                ArrayList<String> launchers = new ArrayList<>(SizeHints.sizeOrDefault(homeActivities));
                for (ResolveInfo info : homeActivities) {
                    launchers.add(info.activityInfo.packageName);
                }
                Set ignored = SetOperations.plus(CollectionConversions.toSet(launchers), "com.android.systemui");
                // The app's own package gives OwnAppForeground; any other package that is not
                // ignored gives OtherAppForeground with its name.
                return foregroundPackage != null && !ignored.contains(foregroundPackage)
                        ? foregroundPackage.equals(packageName) ? OwnAppForeground.INSTANCE : new OtherAppForeground(foregroundPackage)
                        : NoForegroundApp.INSTANCE;
            }
            case 3:
                PreferenceEditor editor = (PreferenceEditor) this.subject;
                FlowKt.throwOnFailure(obj);
                Object obj2 = this.captured;
                // The constant's name is what gets stored, so the stored text changes if the
                // constant is renamed.
                String name = ((UnlockAction) obj2).name();
                Preferences.Key<String> appearanceKey = Dispatchers.appearanceKey;
                editor.put(appearanceKey, name);
                return Unit.INSTANCE;
            case 4:
                PreferenceEditor editor2 = (PreferenceEditor) this.subject;
                FlowKt.throwOnFailure(obj);
                Object obj3 = this.captured;
                String name2 = ((DismissMode) obj3).name();

                Preferences.Key<String> key = Dispatchers.dismissModeKey;
                editor2.put(key, name2);
                // Writing the mode also removes any autoDismissKey value in the same edit.
                Preferences.Key<Integer> key2 = Dispatchers.autoDismissKey;
                editor2.remove(key2);
                return Unit.INSTANCE;
            case 5:
                PreferenceEditor editor3 = (PreferenceEditor) this.subject;
                FlowKt.throwOnFailure(obj);
                Object obj4 = this.captured;
                Boolean z = ((WakeSignalSettings) obj4).screenTimeEnabled;
                Preferences.Key<Boolean> key3 = Dispatchers.screenTimeKey;
                editor3.put(key3, z);
                // Duration goals are stored as whole minutes; toMinutes truncates, so 90 seconds
                // is saved as 1.
                int minutes = (int) ((WakeSignalSettings) obj4).screenTimeGoal.toMinutes();
                Preferences.Key<Integer> key4 = Dispatchers.screenTimeGoalMinutesKey;
                editor3.put(key4, minutes);
                Boolean z2 = ((WakeSignalSettings) obj4).phoneUseEnabled;
                Preferences.Key<Boolean> key5 = Dispatchers.phoneUseKey;
                editor3.put(key5, z2);
                // The phone-use and steps goals are plain counts and are stored unchanged.
                int i = ((WakeSignalSettings) obj4).phoneUseGoal;
                Preferences.Key<Integer> key6 = Dispatchers.appsOpenedGoalKey;
                editor3.put(key6, i);
                Boolean z3 = ((WakeSignalSettings) obj4).stepsEnabled;
                Preferences.Key<Boolean> key7 = Dispatchers.stepsKey;
                editor3.put(key7, z3);
                int i2 = ((WakeSignalSettings) obj4).stepsGoal;
                Preferences.Key<Integer> key8 = Dispatchers.stepsGoalKey;
                editor3.put(key8, i2);
                Boolean z4 = ((WakeSignalSettings) obj4).movementEnabled;
                Preferences.Key<Boolean> key9 = Dispatchers.movementKey;
                editor3.put(key9, z4);
                int minutes2 = (int) ((WakeSignalSettings) obj4).movementGoal.toMinutes();
                Preferences.Key<Integer> key10 = Dispatchers.movementGoalMinutesKey;
                editor3.put(key10, minutes2);
                Boolean z5 = ((WakeSignalSettings) obj4).musicEnabled;
                Preferences.Key<Boolean> key11 = Dispatchers.musicKey;
                editor3.put(key11, z5);
                Boolean z6 = ((WakeSignalSettings) obj4).chargerEnabled;
                Preferences.Key<Boolean> key12 = Dispatchers.chargerKey;
                editor3.put(key12, z6);
                // The unlock key is cleared whenever these settings are saved.
                Preferences.Key<String> key13 = Dispatchers.unlockKey;
                editor3.remove(key13);
                return Unit.INSTANCE;
            case 6:
                PreferenceEditor editor4 = (PreferenceEditor) this.subject;
                FlowKt.throwOnFailure(obj);
                Duration clamped = (Duration) this.captured;

                // A null duration throws here, before clamping.
                clamped.getClass();
                // The duration is clamped to the range DurationLimits.MIN to MAX before it is
                // truncated to whole minutes, so an out-of-range value is saved as the nearest
                // bound.
                Duration pickupWindow = (Duration) PackageLookup.coerceIn(clamped, DurationLimits.MIN, DurationLimits.MAX);
                int minutes3 = (int) pickupWindow.toMinutes();
                Preferences.Key<Integer> key14 = Dispatchers.watchWindowMinutesKey;
                editor4.put(key14, minutes3);
                return Unit.INSTANCE;
            case 7:
                FlowKt.throwOnFailure(obj);
                DismissMode source = (DismissMode) this.subject;
                MutableValue mutableValue = (MutableValue) this.captured;
                // Clears the value only if it still holds the same DismissMode constant; a mode
                // set in the meantime is left in place.
                if (source == mutableValue.getValue()) {
                    mutableValue.setValue(null);
                }
                return Unit.INSTANCE;
            case 8:
                PreferenceEditor editor5 = (PreferenceEditor) this.subject;
                FlowKt.throwOnFailure(obj);
                Object obj5 = this.captured;
                String str = ((ReminderKind) obj5).name();
                Preferences.Key<String> key15 = AlarmSettings.promptSoundKey;
                editor5.put(key15, str);
                return Unit.INSTANCE;
            case 9:
                PreferenceEditor editor6 = (PreferenceEditor) this.subject;
                FlowKt.throwOnFailure(obj);
                AlarmEvent alarmEvent = (AlarmEvent) this.captured;
                // Instants and durations are flattened to epoch milliseconds or plain
                // milliseconds. Only the period is stored in whole seconds via getSeconds, which
                // drops any fraction.
                long epochMilli = alarmEvent.start.toEpochMilli();
                Preferences.Key<Long> key16 = ScheduleKeys.startKey;
                editor6.put(key16, epochMilli);
                ClockReading schedule = alarmEvent.schedule;
                long millis = schedule.duration.toMillis();
                Preferences.Key<Long> key17 = ScheduleKeys.durationKey;
                editor6.put(key17, millis);
                int i3 = schedule.count;
                Preferences.Key<Integer> key18 = ScheduleKeys.countKey;
                editor6.put(key18, i3);
                int i4 = schedule.limit;
                Preferences.Key<Integer> key19 = ScheduleKeys.limitKey;
                editor6.put(key19, i4);
                long seconds = schedule.period.getSeconds();
                Preferences.Key<Long> key20 = ScheduleKeys.secondsKey;
                editor6.put(key20, seconds);
                long millis2 = schedule.interval.toMillis();
                Preferences.Key<Long> key21 = ScheduleKeys.intervalKey;
                editor6.put(key21, millis2);
                Boolean bool = schedule.enabled;
                Preferences.Key<Boolean> key22 = ScheduleKeys.enabledKey;
                editor6.put(key22, bool);
                Boolean bool2 = alarmEvent.repeat;
                Preferences.Key<Boolean> key23 = ScheduleKeys.repeatKey;
                editor6.put(key23, bool2);
                return Unit.INSTANCE;
            default:
                FlowKt.throwOnFailure(obj);
                WatchService watchService = (WatchService) this.subject;
                Instant instant = ((StartNow) this.captured).startTime;
                Clock clock2 = WatchService.clock;
                // A repeat of the last start instant does nothing. A new instant cancels any
                // pending task and then launches a StartTask for it, so pending always refers to
                // the newest task started here.
                if (!Checks.equal(instant, watchService.lastStart)) {
                    watchService.lastStart = instant;
                    Cancellable cancellable = watchService.pending;
                    if (cancellable != null) {
                        cancellable.cancel(null);
                    }
                    watchService.pending = CoroutineBuilders.launch(watchService.scope, null, new StartTask(watchService, instant, null, (byte) 7), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
