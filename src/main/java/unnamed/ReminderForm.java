package unnamed;

import com.aryanlanke.obderel.R;

import java.time.LocalTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The reminder edit form with its pickers.
final class ReminderForm {
    private ReminderForm() {
    }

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
        int minutes = interval != null ? interval.minutes : (int) AppRoot.DEFAULT_INTERVAL.toMinutes();
        ReminderKind kind = ReminderKind.defaultKind;
        if (reminder != null) {
            for (ReminderKind k : ReminderKind.ENTRIES) {
                if (k.name().equals(reminder.kindName)) {
                    kind = k;
                }
            }
        }
        final StateHolder name = state(c, reminder != null ? reminder.title : "");
        final StateHolder nameError = state(c, Boolean.FALSE);
        final StateHolder why = state(c, reminder != null && reminder.subtitle != null ? reminder.subtitle : "");
        final StateHolder isCustomRepeat = state(c, Boolean.valueOf(interval != null));
        final StateHolder time = state(c, schedule instanceof DailySchedule ? ((DailySchedule) schedule).time : AppRoot.roundedNow());
        final StateHolder picker = state(c, null);
        final StateHolder repeatsCustom = state(c, Boolean.valueOf(!RepeatPresets.minuteOptions.contains(minutes)));
        final StateHolder repeatInterval = state(c, Integer.valueOf(minutes));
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
        SuspendFunction1 onSave = new SuspendFunction1() {
            @Override
            public Object invoke(Object saved) {
                viewModel.saveReminder((Reminder) saved);
                editing.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
        };
        SuspendFunction1 onDelete = new SuspendFunction1() {
            @Override
            public Object invoke(Object deleted) {
                viewModel.deleteReminder(((Reminder) deleted).id);
                editing.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
        };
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
                pickerPanel(c, picker, time, fromTime, untilTime, repeatInterval, sound);
            }
        });
        c.endGroup(false);
    }

    // The picker the form asked for (ScheduleOption in picker), under the form, with Done.
    static void pickerPanel(final Composer c, final StateHolder picker, final StateHolder time, final StateHolder fromTime, final StateHolder untilTime,
                            final StateHolder repeatInterval, final StateHolder sound) {
        final Object open = picker.getValue();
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
                        final StateHolder target = option == ScheduleOption.At ? time : option == ScheduleOption.From ? fromTime : untilTime;
                        TimeWheel.time(c, (LocalTime) target.getValue(), new Function1() {
                            @Override
                            public Object invoke(Object value) {
                                target.setValue(value);
                                return kotlin.Unit.INSTANCE;
                            }
                        });
                        break;
                    }
                    case Interval:
                        TimeWheel.minutes(c, ((Number) repeatInterval.getValue()).intValue(), new Function1() {
                            @Override
                            public Object invoke(Object value) {
                                repeatInterval.setValue(value);
                                return kotlin.Unit.INSTANCE;
                            }
                        });
                        break;
                    default: {
                        SuspendFunction1 pick = new SuspendFunction1() {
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
}
