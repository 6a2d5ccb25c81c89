/*
 * Builds the reminder edit form. It seeds remembered holders from the given reminder, or from
 * defaults when the reminder is null, and passes them to ReminderEditScreen. Below the form, it
 * shows whichever picker the picker holder names. The form and the pickers share these holders, so
 * turning a wheel updates the form with no extra commit step. Cancel, save and delete all clear
 * editing, which closes the form. Save and delete call viewModel first. Every startGroup is paired
 * with an endGroup on every path.
 */
package unnamed;

import com.aryanlanke.obderel.R;

import java.time.Duration;
import java.time.LocalTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The reminder edit form with its pickers.
final class ReminderForm {
    private ReminderForm() {
    }

    /**
     * initial is captured as final so the factory lambda given to AppRoot.remember can build the
     * holder from it.
     */
    static StateHolder state(Composer c, final Object initial) {
        return (StateHolder) AppRoot.remember(c, new Function0() {
            @Override
            public Object invoke() {
                return new StateHolder(initial);
            }
        });
    }

    static void show(final Composer c, Modifier modifier, final Reminder reminder, final AppViewModel viewModel, final SnapshotState editing) {
        c.startGroup(0xa9d0);
        Schedule schedule = reminder != null ? reminder.schedule : null;
        IntervalSchedule interval = schedule instanceof IntervalSchedule ? (IntervalSchedule) schedule : null;
        // A daily reminder or a new one starts at DEFAULT_INTERVAL's minutes, so switching to a
        // custom repeat opens on that value.
        int minutes = interval != null ? interval.minutes : (int) AppRoot.DEFAULT_INTERVAL.toMinutes();
        ReminderKind kind = ReminderKind.defaultKind;
        if (reminder != null) {
            // There is no break, but enum names are unique, so at most one kind matches. A null or
            // unknown kindName leaves defaultKind in place.
            for (ReminderKind k : ReminderKind.ENTRIES) {
                if (k.name().equals(reminder.kindName)) {
                    kind = k;
                }
            }
        }
        final StateHolder name = state(c, reminder != null ? reminder.title : "");
        final StateHolder nameError = state(c, Boolean.FALSE);
        final StateHolder why = state(c, reminder != null && reminder.subtitle != null ? reminder.subtitle : "");
        // The custom-repeat switch starts on only for interval schedules.
        final StateHolder isCustomRepeat = state(c, Boolean.valueOf(interval != null));
        // Interval reminders and new reminders have no time of their own, so they start from
        // AppRoot.roundedNow.
        final StateHolder time = state(c, schedule instanceof DailySchedule ? ((DailySchedule) schedule).time : AppRoot.roundedNow());
        // null means no picker is open.
        final StateHolder picker = state(c, null);
        // This starts true when the minutes are not one of the preset options. Example: 45 minutes
        // not in minuteOptions turns on the custom repeat.
        final StateHolder repeatsCustom = state(c, Boolean.valueOf(!RepeatPresets.minuteOptions.contains(minutes)));
        final StateHolder repeatInterval = state(c, Integer.valueOf(minutes));
        // A new window defaults to 08:00 until 22:00.
        final StateHolder fromTime = state(c, interval != null ? interval.startTime : LocalTime.of(8, 0));
        final StateHolder untilTime = state(c, interval != null ? interval.endTime : LocalTime.of(22, 0));
        final StateHolder sound = state(c, kind);

        Action onCancel = new Action() {
            @Override
            public Object execute() {
                editing.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
        };
        Function1 onSave = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object saved) {
                // The reminder is saved before editing is cleared, so closing the form never
                // happens ahead of the save.
                viewModel.saveReminder((Reminder) saved);
                editing.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
        };
        Function1 onDelete = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object deleted) {
                viewModel.deleteReminder(((Reminder) deleted).id);
                editing.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
        };
        // The form receives the callbacks and every holder, plus the original reminder. The
        // holders are the same objects pickerPanel writes to.
        final ReminderEditScreen form = new ReminderEditScreen(onCancel, onDelete, onSave, name, nameError, why, isCustomRepeat, time, picker,
                repeatsCustom, repeatInterval, fromTime, untilTime, sound, reminder);
        Components.column(c, modifier, Arrangements.TOP, LayoutKeys.START, new Runnable() {
            @Override
            public void run() {
                c.startGroup(0xa9d1);
                Components.box(c, new WeightModifier(1f, true), LayoutKeys.TOP_START, new Runnable() {
                    @Override
                    public void run() {
                        form.invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0));
                    }
                });
                c.endGroup(false);
                // This comes after the box in the same column, so the panel sits under the form.
                pickerPanel(c, picker, time, fromTime, untilTime, repeatInterval, sound);
            }
        });
        c.endGroup(false);
    }

    // The picker the form asked for (ScheduleOption in picker), under the form, with Done.
    static void pickerPanel(final Composer c, final StateHolder picker, final StateHolder time, final StateHolder fromTime, final StateHolder untilTime,
                            final StateHolder repeatInterval, final StateHolder sound) {
        final Object open = picker.getValue();
        // With no picker open, an empty group is still emitted. Each branch uses its own key, so
        // opening or closing the panel swaps one group for the other.
        if (!(open instanceof ScheduleOption)) {
            c.startGroup(0xa9e0);
            c.endGroup(false);
            return;
        }
        c.startGroup(0xa9e1);
        final Palette p = Components.palette(c);
        Modifier panel = ModifierExtensions.fillMaxWidth(new ComponentNodes.ShapeElement(Palette.argb(p.surface), Palette.argb(p.divider), 20f, 1f), 1f)
                .then(ModifierExtensions.padding(Modifier.Companion, 16f));
        Components.column(c, panel, new SpacedArrangement(8f, true, null), LayoutKeys.START, new Runnable() {
            @Override
            public void run() {
                ScheduleOption option = (ScheduleOption) open;
                switch (option) {
                    case At:
                    case From:
                    case Until: {
                        // At, From and Until each edit their own holder.
                        final StateHolder target = option == ScheduleOption.At ? time : option == ScheduleOption.From ? fromTime : untilTime;
                        // The ordinal is used as the group key, so each time option has its own
                        // wheels group and opens at its own time.
                        timeWheels(c, option.ordinal(), target);
                        break;
                    }
                    case Interval:
                        intervalWheel(c, repeatInterval);
                        break;
                    // The remaining case shows the sound list. Picking a kind stores it and closes
                    // the picker straight away.
                    default: {
                        Function1 pick = new Function1<Object, Object>() {
                            @Override
                            public Object invoke(Object kind) {
                                sound.setValue(kind);
                                picker.setValue(null);
                                return kotlin.Unit.INSTANCE;
                            }
                        };
                        new SwitchLambda(sound.getValue(), pick, (byte) 13).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0));
                    }
                }
                // Done only closes the panel. The holders already hold what the wheels or list
                // set, so there is nothing to apply.
                Components.button(c, StringModel.getString(R.string.reminder_done, c), new Function0() {
                    @Override
                    public Object invoke() {
                        picker.setValue(null);
                        return kotlin.Unit.INSTANCE;
                    }
                }, null, 1);
            }
        });
        c.endGroup(false);
    }

    // The hour and minute wheels of a time (one per ScheduleOption, so each opens at its own time).
    static void timeWheels(final Composer c, int key, final StateHolder target) {
        // The key is offset by the option's ordinal, so each option's wheels sit in a separate
        // group.
        c.startGroup(0xaa00 + key);
        final TextStyle style = ComposeUtils.createTimerStyle(c);
        Components.row(c, ModifierExtensions.fillMaxWidth(Modifier.Companion, 1f), Arrangements.CENTER, LayoutKeys.CENTER_VERTICALLY, new Runnable() {
            @Override
            public void run() {
                timeWheel(c, true, target, style);
                // A colon separates the hour wheel from the minute wheel.
                Components.text(c, ":", ModifierExtensions.padding(Modifier.Companion, 8f, 0f, 8f, 0f), 0L, Components.HEADLINE, true, 1);
                timeWheel(c, false, target, style);
            }
        });
        c.endGroup(false);
    }

    // The hours (0..23) or minutes (0..59) wheel of the time in target; a centred row is written back.
    static void timeWheel(Composer c, final boolean hours, final StateHolder target, TextStyle style) {
        LocalTime value = (LocalTime) target.getValue();
        // The wheel's row index is the hour or minute itself: 0..23 or 0..59.
        ComposeUtils.wheelPicker(hours ? 24 : 60, hours ? value.getHour() : value.getMinute(), 72f, style, ComposeLambdas.TWO_DIGITS, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object index) {
                // The current value is read again inside the callback, not taken from when the
                // wheel was composed. This way a minute change keeps an hour picked just before
                // it, instead of restoring the old hour.
                LocalTime time = (LocalTime) target.getValue();
                target.setValue(hours ? time.withHour((Integer) index) : time.withMinute((Integer) index));
                return kotlin.Unit.INSTANCE;
            }
        }, c, 0);
    }

    // The repeat interval's wheel: 5 to 720 minutes in steps of 5, shown as durations.
    static void intervalWheel(final Composer c, final StateHolder repeatInterval) {
        c.startGroup(0xaa10);
        // Row = minutes / 5 - 1, limited to 0..143. Examples: 30 gives row 5 and 720 gives row
        // 143. 3 gives -1, which is raised to 0. 1000 gives 199, which is cut to 143. 47 gives row
        // 8, shown as 45, while the holder keeps 47 until a row is picked.
        int step = Math.max(0, Math.min(143, ((Number) repeatInterval.getValue()).intValue() / 5 - 1));
        Function1 label = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object index) {
                // Row i is labelled (i + 1) × 5 minutes: row 0 is 5 minutes and row 143 is 720.
                return UiHelpers.formatDuration(Duration.ofMinutes(((Integer) index + 1) * 5L), c);
            }
        };
        Function1 onSelected = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object index) {
                // This is the same formula as the label, so the stored minutes always match the
                // row shown.
                repeatInterval.setValue(Integer.valueOf(((Integer) index + 1) * 5));
                return kotlin.Unit.INSTANCE;
            }
        };
        // 144 rows cover 5 to 720 minutes.
        ComposeUtils.wheelPicker(144, step, 200f, ComposeUtils.createTimerStyle(c), label, onSelected, c, 0);
        c.endGroup(false);
    }
}
