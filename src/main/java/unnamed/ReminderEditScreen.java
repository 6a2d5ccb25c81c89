/*
 * Draws the reminder create and edit form inside a scrollable column and turns taps into calls on
 * caller-owned state. The caller supplies every field as a StateHolder, plus the save, delete and
 * cancel callbacks. invoke reads those states to render the title, the name and why text fields, a
 * tab choice between a fixed time and a repeat interval, the matching time rows, the sound row and
 * the buttons. Each callback object is created once and kept in the composer's remembered slots,
 * rebuilt only when a value it captures changes. Layout nodes are opened with startNode,
 * configured through four setters and closed with endGroup(true).
 */
package unnamed;

import com.aryanlanke.obderel.R;

import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Acts as the three-argument content lambda of a column: the column scope, the Composer and an int
 * of change flags.
 */
public final class ReminderEditScreen implements TriFunction {
    public final Function1 onDelete;
    public final Function1 onSave;
    public final Action onCancel;
    public final Reminder reminder;
    public final StateHolder name;
    public final StateHolder nameError;
    public final StateHolder why;
    public final StateHolder isCustomRepeat;
    public final StateHolder repeatInterval;
    public final StateHolder repeatsCustom;
    public final StateHolder fromTime;
    public final StateHolder time;
    public final StateHolder untilTime;
    public final StateHolder sound;
    /**
     * One state is shared by the click actions of the time, interval, from, until and sound rows,
     * built with codes 13 to 17, and by the repeat choice handler.
     */
    public final StateHolder timeSetter;

    /**
     * Parameter order differs from field order, so a caller passing states positionally must
     * follow this signature, not the field list.
     */
    public ReminderEditScreen(
            final Action onCancel,
            final Function1 onDelete,
            final Function1 onSave,
            final StateHolder name,
            final StateHolder nameError,
            final StateHolder why,
            final StateHolder isCustomRepeat,
            final StateHolder time,
            final StateHolder timeSetter,
            final StateHolder repeatsCustom,
            final StateHolder repeatInterval,
            final StateHolder fromTime,
            final StateHolder untilTime,
            final StateHolder sound,
            final Reminder reminder) {
        this.onDelete = onDelete;
        this.reminder = reminder;
        this.name = name;
        this.nameError = nameError;
        this.why = why;
        this.isCustomRepeat = isCustomRepeat;
        this.time = time;
        this.timeSetter = timeSetter;
        this.repeatsCustom = repeatsCustom;
        this.repeatInterval = repeatInterval;
        this.fromTime = fromTime;
        this.untilTime = untilTime;
        this.sound = sound;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The four node setters and the key-hash check are read once and reused for each layout
        // node emitted below: the column, the from/until row when repeating, and the buttons row.
        final NodeSetter setModifier = AwakeNotifier.setModifier;
        final NodeCheck keyHashCheck = AwakeNotifier.keyHashCheck;
        final NodeSetter setKeyHash = AwakeNotifier.setKeyHash;
        final NodeSetter setLocals = AwakeNotifier.setLocals;
        final NodeSetter setPolicy = AwakeNotifier.setPolicy;
        final ColumnBlock column = (ColumnBlock)o;
        final Composer composer = (Composer)o2;
        final int intValue = (int)o3;
        final VerticalAlign rowAlignment = AwakeNotifier.rowAlignment;
        // getClass is called only to fail fast with a NullPointerException if the column scope is
        // null.
        column.getClass();
        // The second argument is false only when the flag bits 0x11 equal exactly 0x10. For flags
        // 0x12 that gives 0x10, so the composer may skip, and the else branch then jumps to the
        // group end instead of redrawing.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            final ScrollPosition scroll = ScrollStates.rememberScrollState(composer);
            final EmptyModifier base = EmptyModifier.INSTANCE;
            // The column scrolls vertically, gets 20 padding on every side and spaces its children
            // 14 apart.
            final ModifierChain padded = Padding.all(ScrollStates.verticalScroll(base, scroll), 20.0f);
            final ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(14.0f, true, new StartAlignment((byte) 0)), AwakeNotifier.columnAlignment, composer, 6);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocalMap locals = composer.currentLocals();
            final ModifierChain materialized = ModifierLayout.materialize(composer, padded);
            ComposeUiNode.companion.getClass();
            composer.startNode();
            // While inserting, a new node is created; otherwise the node already at this slot is
            // reused, and the setters below apply to whichever node results.
            if (composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }
            ComposeUtils.applySetter(setPolicy, composer, columnPolicy);
            ComposeUtils.applySetter(setLocals, composer, locals);
            CommonHelpers.setKeyHash(hashCode, composer, setKeyHash, composer, keyHashCheck);
            ComposeUtils.applySetter(setModifier, composer, materialized);
            final Reminder reminder = this.reminder;
            // A null reminder picks the reminder_new title; an existing one picks reminder_edit.
            TextComposable.text(StateFactory.stringResource((reminder == null) ? R.string.reminder_new : R.string.reminder_edit, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TextStyles)composer.readLocal(TextStyleLocals.current)).title, composer, 0, 0, 131070);
            final String nameLabel = StateFactory.stringResource(R.string.reminder_name, composer);
            final StateHolder name = this.name;
            final String nameValue = (String)name.getValue();
            // rememberedValue returns the empty marker on first composition; only then is the
            // callback built and stored, so later recompositions reuse the same instance.
            Object onNameChange = composer.rememberedValue();
            final StateHolder nameError = this.nameError;
            final SlotMarker marker = EmptyMarker.empty;
            if (onNameChange == marker) {
                onNameChange = new NameChange(name, nameError, (byte) 1);
                composer.updateRememberedValue(onNameChange);
            }
            final String nameHint = StateFactory.stringResource(R.string.reminder_name_hint, composer);
            final String nameErrorText;
            // Each branch opens its own keyed group, even the empty one, so the slot table keeps
            // the same shape either way; the error text stays null when no error is shown.
            if ((Boolean)nameError.getValue()) {
                composer.startGroup(-1496932223);
                nameErrorText = StateFactory.stringResource(R.string.reminder_name_needed, composer);
                composer.endGroup(false);
            }
            else {
                composer.startGroup(839790665);
                composer.endGroup(false);
                nameErrorText = null;
            }
            ReminderFields.textField(nameLabel, nameValue, (Function1)onNameChange, nameHint, nameErrorText, composer, 384, 0);
            final String whyLabel = StateFactory.stringResource(R.string.reminder_why, composer);
            final StateHolder why = this.why;
            final String whyValue = (String)why.getValue();
            Object onWhyChange = composer.rememberedValue();
            if (onWhyChange == marker) {
                onWhyChange = new ValueSetter(why, (byte) 7);
                composer.updateRememberedValue(onWhyChange);
            }
            final String whyHint = StateFactory.stringResource(R.string.reminder_why_hint, composer);
            // Tab 0 is a fixed time and tab 1 a repeating interval; selectedKind maps
            // isCustomRepeat false to 0 and true to 1, and the tab handler is built on that same
            // state.
            final String[] kinds = new String[2];
            ReminderFields.textField(whyLabel, whyValue, (Function1)onWhyChange, whyHint, null, composer, 384, 16);
            kinds[0] = StateFactory.stringResource(R.string.reminder_kind_time, composer);
            kinds[1] = StateFactory.stringResource(R.string.reminder_kind_every, composer);
            final List kindList = Collections.listOf(kinds);
            final StateHolder isCustomRepeat = this.isCustomRepeat;
            final int selectedKind = ((Boolean)isCustomRepeat.getValue()).booleanValue() ? 1 : 0;
            Object onKindChange = composer.rememberedValue();
            if (onKindChange == marker) {
                onKindChange = new ValueSetter(isCustomRepeat, (byte) 8);
                composer.updateRememberedValue(onKindChange);
            }
            SuspendCalls.segmentedTabs(kindList, selectedKind, (Function1)onKindChange, null, composer, 384);
            final boolean repeats = (Boolean)isCustomRepeat.getValue();
            final StateHolder time = this.time;
            final StateHolder timeSetter = this.timeSetter;
            final StateHolder repeatInterval = this.repeatInterval;
            final StateHolder fromTime = this.fromTime;
            final StateHolder untilTime = this.untilTime;
            // A one-time reminder shows a single time row. A repeating one shows the interval
            // tabs, an optional custom interval row and a from/until row.
            if (!repeats) {
                composer.startGroup(840451059);
                final String timeLabel = StateFactory.stringResource(R.string.reminder_time, composer);
                final LocalTime localTime = (LocalTime)time.getValue();
                // Fails fast if the stored time is null, before it reaches the time field.
                localTime.getClass();
                final ModifierChain fullWidth = Sizing.fillWidth(base, 1.0f);
                Object onTimeClick = composer.rememberedValue();
                if (onTimeClick == marker) {
                    onTimeClick = new StateAction(timeSetter, (byte) 13);
                    composer.updateRememberedValue(onTimeClick);
                }
                ReminderFields.timeField(timeLabel, localTime, fullWidth, (Action)onTimeClick, composer, 3456);
                composer.endGroup(false);
            }
            else {
                composer.startGroup(840657116);
                ReminderDefaults.shared.getClass();
                // Each preset is a whole number of minutes, turned into a Duration and formatted
                // as a tab label inside its own group.
                final List presets = RepeatPresets.minuteOptions;
                composer.startGroup(-1496899445);
                final ArrayList presetLabels = new ArrayList(ListUtils.sizeOf(presets));
                final Iterator iterator = presets.iterator();
                while (iterator.hasNext()) {
                    final Duration preset = Duration.ofMinutes(((Number)iterator.next()).intValue());
                    preset.getClass();
                    presetLabels.add(PackageLookup.formatDuration(preset, composer));
                }
                composer.endGroup(false);
                // The custom tab is appended after the presets, so its index always equals
                // presets.size().
                final ArrayList options = Collections.plus(presetLabels, StateFactory.stringResource(R.string.reminder_custom, composer));
                final StateHolder repeatsCustom = this.repeatsCustom;
                int selected;
                // With custom on, the last tab is selected. Otherwise the current interval is
                // looked up among the presets; if the presets were 15, 30 and 60 and the interval
                // 45, indexOf would give -1 and the first tab would be shown.
                if ((Boolean)repeatsCustom.getValue()) {
                    selected = presets.size();
                }
                else {
                    selected = presets.indexOf(((Number)repeatInterval.getValue()).intValue());
                    if (selected < 0) {
                        selected = 0;
                    }
                }
                // This callback also captures the preset list, so it is rebuilt whenever the
                // composer reports that list changed.
                final boolean presetsChanged = composer.changed(presets);
                Object onOptionChange = composer.rememberedValue();
                if (presetsChanged || onOptionChange == marker) {
                    onOptionChange = new RepeatChoice(presets, repeatsCustom, repeatInterval, timeSetter, (byte) 3);
                    composer.updateRememberedValue(onOptionChange);
                }
                SuspendCalls.segmentedTabs(options, selected, (Function1)onOptionChange, null, composer, 0);
                // Only a custom interval gets a row showing its formatted value; otherwise an
                // empty keyed group takes its place to keep the slot structure stable.
                if ((Boolean)repeatsCustom.getValue()) {
                    composer.startGroup(841498890);
                    final String intervalLabel = StateFactory.stringResource(R.string.reminder_repeats_every, composer);
                    final Duration interval = Duration.ofMinutes(((Number)repeatInterval.getValue()).intValue());
                    interval.getClass();
                    final String intervalText = PackageLookup.formatDuration(interval, composer);
                    final ModifierChain fullWidth = Sizing.fillWidth(base, 1.0f);
                    Object onIntervalClick = composer.rememberedValue();
                    if (onIntervalClick == marker) {
                        onIntervalClick = new StateAction(timeSetter, (byte) 14);
                        composer.updateRememberedValue(onIntervalClick);
                    }
                    ComposeUtils.valueRow(intervalLabel, intervalText, fullWidth, (Action)onIntervalClick, composer, 3456);
                    composer.endGroup(false);
                }
                else {
                    composer.startGroup(841841006);
                    composer.endGroup(false);
                }
                // The from and until fields share one horizontal row with 8 spacing, and each gets
                // an equal weight.
                final RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0f, true, new StartAlignment((byte) 0)), rowAlignment, composer, 6);
                final int rowHash = Long.hashCode(composer.compoundKeyHash);
                final CompositionLocalMap rowLocals = composer.currentLocals();
                final ModifierChain rowModifier = ModifierLayout.materialize(composer, base);
                ComposeUiNode.companion.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                }
                else {
                    composer.useNode();
                }
                ComposeUtils.applySetter(setPolicy, composer, rowPolicy);
                ComposeUtils.applySetter(setLocals, composer, rowLocals);
                CommonHelpers.setKeyHash(rowHash, composer, setKeyHash, composer, keyHashCheck);
                ComposeUtils.applySetter(setModifier, composer, rowModifier);
                final String fromLabel = StateFactory.stringResource(R.string.reminder_from, composer);
                final LocalTime from = (LocalTime)fromTime.getValue();
                final ModifierChain fromModifier = WeightModifiers.weighted(base);
                Object onFromClick = composer.rememberedValue();
                if (onFromClick == marker) {
                    onFromClick = new StateAction(timeSetter, (byte) 15);
                    composer.updateRememberedValue(onFromClick);
                }
                ReminderFields.timeField(fromLabel, from, fromModifier, (Action)onFromClick, composer, 3072);
                final String untilLabel = StateFactory.stringResource(R.string.reminder_until, composer);
                final LocalTime until = (LocalTime)untilTime.getValue();
                final ModifierChain untilModifier = WeightModifiers.weighted(base);
                Object onUntilClick = composer.rememberedValue();
                if (onUntilClick == marker) {
                    onUntilClick = new StateAction(timeSetter, (byte) 16);
                    composer.updateRememberedValue(onUntilClick);
                }
                ReminderFields.timeField(untilLabel, until, untilModifier, (Action)onUntilClick, composer, 3072);
                // The first call closes the row node and the second closes the group opened for
                // the repeating branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            final String soundLabel = StateFactory.stringResource(R.string.reminder_sound, composer);
            final StateHolder sound = this.sound;
            // The sound row shows the label resource of the chosen ReminderKind.
            final String soundName = StateFactory.stringResource(((ReminderKind)sound.getValue()).labelRes, composer);
            final ModifierChain soundModifier = Sizing.fillWidth(base, 1.0f);
            Object onSoundClick = composer.rememberedValue();
            if (onSoundClick == marker) {
                onSoundClick = new StateAction(timeSetter, (byte) 17);
                composer.updateRememberedValue(onSoundClick);
            }
            ComposeUtils.valueRow(soundLabel, soundName, soundModifier, (Action)onSoundClick, composer, 3456);
            final ModifierChain buttonsPadding = Padding.edges(base, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            // Save and Cancel sit in a padded row with 8 spacing and equal weights.
            final RowPolicy buttonsPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0f, true, new StartAlignment((byte) 0)), rowAlignment, composer, 6);
            final int buttonsHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocalMap buttonsLocals = composer.currentLocals();
            final ModifierChain buttonsModifier = ModifierLayout.materialize(composer, buttonsPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }
            ComposeUtils.applySetter(setPolicy, composer, buttonsPolicy);
            ComposeUtils.applySetter(setLocals, composer, buttonsLocals);
            CommonHelpers.setKeyHash(buttonsHash, composer, setKeyHash, composer, keyHashCheck);
            ComposeUtils.applySetter(setModifier, composer, buttonsModifier);
            final String saveLabel = StateFactory.stringResource(R.string.reminder_save, composer);
            final Function1 onSave = this.onSave;
            // The non-short-circuit | makes both changed checks run every time, since each
            // consumes its own remembered slot; with || a true first result would skip the second
            // and shift the slots that follow.
            final boolean saveChanged = composer.changedInstance(onSave) | composer.changed(reminder);
            Object onSaveClick = composer.rememberedValue();
            if (saveChanged || onSaveClick == marker) {
                // The save handler captures the callback, the original reminder (null when new)
                // and every field state, so it is rebuilt whenever the callback or the reminder
                // changes.
                onSaveClick = new ScheduleSaver(onSave, reminder, name, nameError, isCustomRepeat, repeatInterval, fromTime, untilTime, time, why, sound);
                composer.updateRememberedValue(onSaveClick);
            }
            SuspendCalls.button(saveLabel, (Action)onSaveClick, WeightModifiers.weighted(base), composer, 0, 0);
            final String cancelLabel = StateFactory.stringResource(R.string.common_cancel, composer);
            final ModifierChain cancelModifier = WeightModifiers.weighted(base);
            // Cancel needs no remembered wrapper because onCancel is already an Action.
            SuspendCalls.button(cancelLabel, this.onCancel, cancelModifier, composer, 0, 0);
            // Closes the buttons row node.
            composer.endGroup(true);
            // Delete appears only when editing an existing reminder; a new one gets an empty keyed
            // group in its place.
            if (reminder != null) {
                composer.startGroup(844053011);
                final String deleteLabel = StateFactory.stringResource(R.string.reminder_delete, composer);
                final Function1 onDelete = this.onDelete;
                final boolean deleteChanged = composer.changedInstance(onDelete) | composer.changed(reminder);
                Object onDeleteClick = composer.rememberedValue();
                if (deleteChanged || onDeleteClick == marker) {
                    onDeleteClick = new DeleteAction(onDelete, reminder, (byte) 0);
                    composer.updateRememberedValue(onDeleteClick);
                }
                SuspendCalls.dangerButton(deleteLabel, (Action)onDeleteClick, new DangerStyle(), composer, 0, 0);
                composer.endGroup(false);
            }
            else {
                composer.startGroup(844324974);
                composer.endGroup(false);
            }
            // Closes the outer column node opened at the top.
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
