/*
 * Builds one three-argument callback object whose behaviour is picked by a stored kind byte: each
 * switch case casts the two captured values and the three call arguments to its own types. Most
 * cases emit UI through a Composer in the same order: check the change mask or skip the group,
 * open a node (created on first insertion, reused later), set measure policy, composition locals,
 * key hash and modifier, emit children, then close the node. Case 6 picks a snap target offset
 * from a fling value, case 8 returns a modifier chain that uses a remembered colour state, and
 * case 14 resolves a typeface and sets it as a span. The kind and the captured values must match
 * the case's casts, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;

import com.aryanlanke.obderel.R;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * A single TriFunction that stands in for many different three-argument lambdas; which body runs
 * depends only on the kind byte, and the two captured objects are the data that body closes over.
 */
public final class SwitchLambda implements TriFunction {
    /**
     * Selects the switch case in invoke; 0 to 15 have their own cases and any other value falls
     * through to the default description/value row.
     */
    public final byte kind;
    /**
     * First captured value; its real type depends on kind (for example a Function1 for kinds 0, 4
     * and 10, an UpcomingState for kind 1).
     */
    public final Object first;
    /**
     * Second captured value; like first, it is cast to a kind-specific type inside invoke.
     */
    public final Object second;

    /**
     * Takes the second value before the first, the reverse of the other constructor, so callers
     * passing a Function1 must put it in the middle argument; both constructors end up setting the
     * same three fields.
     */
    public SwitchLambda(Object second, Function1 first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * General constructor with the captured values in field order.
     */
    public SwitchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        // Shared locals read by several cases: the base modifier every layout starts from, the
        // marker that rememberedValue returns when nothing has been stored yet, and the Unit
        // returned by all cases that only emit UI.
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
        // instant and result are filled only in case 1; result also doubles as the null returned
        // after an unreachable-state diagnostic.
        Instant instant = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object secondValue = second;
        Object firstValue = first;
        // Set only by case 6's fling check; in every other case it stays 0, so the composable
        // cases that read it see the value 0.
        int direction = 0;
        switch (kind) {
            // Rebuilds a slot list each time it runs: the captured function fills a remembered
            // SlotHolder, which then renders itself with the captured SlotSpec.
            case 0:
                Function1 suspendFunction1 = (Function1) firstValue;
                SlotSpec slotSpec = (SlotSpec) secondValue;
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue0 = ((Integer) arg3).intValue();
                // The second flag is false only when bits 0 and 4 of the mask are exactly 16, e.g.
                // mask 16 gives false while 17 or 0 give true; when shouldExecute refuses, the
                // whole group is skipped.
                if (composer.shouldExecute(intValue0 & 1, (intValue0 & 17) != 16)) {
                    // First composition finds the empty marker and stores a new SlotHolder; later
                    // runs get the same holder back, so it lives as long as this position in the
                    // composition.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = new SlotHolder();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SlotHolder slotHolder = (SlotHolder) rememberedValue;
                    // Clearing before the captured function runs keeps slots from the previous run
                    // from piling up in the reused holder.
                    slotHolder.slots.clear();
                    suspendFunction1.invoke(slotHolder);
                    // Rendering has to follow the fill step, since the holder only holds what the
                    // captured function added on this run.
                    slotHolder.render(slotSpec, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Shows the upcoming-alarm card: either a no-alarm headline with a hint, or the day
            // label, the time and an animated status line for the current reminder state.
            case 1:
                UpcomingState reminderState = (UpcomingState) firstValue;
                Instant now = (Instant) secondValue;
                ColumnScope AppCard = (ColumnScope) arg1;
                Composer composer2 = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                // getClass here only forces a NullPointerException if the scope is null; the value
                // itself is not used.
                AppCard.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Alignment CenterEnd = ExactAlarms.COLUMN_ALIGNMENT;
                    // The column is wrapped in a 24-unit size modifier before it is materialized
                    // against the composer.
                    ModifierChain then = Modifiers.size(baseModifier, 24.0f);
                    MeasurePolicy rememberLayout = Layouts.rememberLayout(Arrangements.TOP, CenterEnd, composer2, 48);
                    int hashCode = Long.hashCode(composer2.compositionKey);
                    CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                    ModifierChain materialize = Coroutines.materialize(composer2, then);
                    ComposeUiNode.INSTANCE.getClass();
                    // Every node is opened with startNode and must be closed by a matching
                    // endGroup(true), here at the end of the case; createNode runs while inserting
                    // for the first time, useNode reuses the existing node afterwards.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    // The node setup runs in a fixed order: measure policy, locals, key hash, the
                    // check effect, then the modifier, the same order every other layout case
                    // uses.
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MEASURE_POLICY, composer2, rememberLayout);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_LOCALS, composer2, localMap);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_KEY_HASH, composer2, hashCode);
                    ComposeUtils.launchEffect(composer2, ExactAlarms.CHECK_NODE);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MODIFIER, composer2, materialize);
                    composer2.startGroup(-1424504656);
                    // Kept in a variable because the subtitle branch below tests the same state
                    // type again.
                    boolean isWaiting = reminderState instanceof WaitingState;
                    // The three active state types each give the alarm instant; IdleState and
                    // NoneState leave result null and fall into the no-alarm branch, and any other
                    // type goes to Diagnostics.unreachable and returns null before its groups are
                    // closed.
                    if (isWaiting) {
                        instant = ((WaitingState) reminderState).alarmAt;
                        result = instant;
                    } else if (reminderState instanceof WatchingState) {
                        instant = ((WatchingState) reminderState).alarmAt;
                        result = instant;
                    } else if (reminderState instanceof AwakeState) {
                        instant = ((AwakeState) reminderState).alarmAt;
                        result = instant;
                    } else if (!Checks.areEqual(reminderState, IdleState.INSTANCE) && !Checks.areEqual(reminderState, NoneState.INSTANCE)) {
                        Diagnostics.unreachable();
                        return result;
                    }
                    // A null result means there is no alarm instant to show, so only the headline
                    // and the hint, padded 8 above, are emitted.
                    if (result == null) {
                        composer2.startGroup(-1424234833);
                        TextComposable.text(StateFactory.stringResource(R.string.home_no_alarm, composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer2.consume(TypographyLocals.TYPOGRAPHY)).headlineStyle, composer2, 0, 0, 131070);
                        PackageLookup.showText(StateFactory.stringResource(R.string.home_no_alarm_hint, composer2), Modifiers.padding(baseModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0, composer2, 48, 4);
                        composer2.endGroup(false);
                    } else {
                        // Opens and closes an empty group so this branch still records a group at
                        // this point before the date logic runs.
                        composer2.startGroup(-1423995544);
                        composer2.endGroup(false);
                        // Forces a NullPointerException if the captured current time is null.
                        now.getClass();
                        // Both instants are turned into local dates in the device's default zone,
                        // so today/tomorrow is about calendar days, not 24-hour spans; e.g. now at
                        // 23:30 and an alarm at 06:00 the next morning gives tomorrow.
                        ZoneId systemDefault = ZoneId.systemDefault();
                        LocalDate localDate = now.atZone(systemDefault).toLocalDate();
                        LocalDate localDate2 = instant.atZone(systemDefault).toLocalDate();
                        String stringResource;
                        if (Checks.areEqual(localDate2, localDate)) {
                            composer2.startGroup(-489359598);
                            stringResource = StateFactory.stringResource(R.string.home_day_today, composer2);
                            composer2.endGroup(false);
                        } else if (Checks.areEqual(localDate2, localDate.plusDays(1L))) {
                            composer2.startGroup(-489357387);
                            stringResource = StateFactory.stringResource(R.string.home_day_tomorrow, composer2);
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(-489355504);
                            // Any day other than today or tomorrow is formatted from the alarm
                            // instant with the "EEEdMMM" pattern and the locale read from the
                            // composer.
                            stringResource = PackageLookup.formatDate(instant, "EEEdMMM", PackageLookup.currentLocale(composer2));
                            composer2.endGroup(false);
                        }
                        PackageLookup.showText(stringResource, Modifiers.padding(baseModifier, 0.0f, 0.0f, 0.0f, 4.0f, 7), 0, composer2, 48, 4);
                        // The day label gets 4 units of bottom padding so it sits above the alarm
                        // time.
                        PackageLookup.showTime(instant, composer2, 0);
                        String stringResource2;
                        // Only Waiting, Watching and Awake reach this point, so the final else is
                        // always the AwakeState case, which shows the skipped text.
                        if (isWaiting) {
                            composer2.startGroup(-1985591844);
                            stringResource2 = StateFactory.stringResourceFormat(R.string.home_waiting, new Object[]{PackageLookup.formatTime(((WaitingState) reminderState).nextCheck, composer2)}, composer2);
                            composer2.endGroup(false);
                        } else if (reminderState instanceof WatchingState) {
                            composer2.startGroup(-1985588154);
                            WatchingState watchingState = (WatchingState) reminderState;
                            // notYet is checked before awake, so when both flags are true the
                            // not-yet text wins; only when both are false does the next check time
                            // appear.
                            if (watchingState.notYet) {
                                composer2.startGroup(-1985586977);
                                stringResource2 = StateFactory.stringResource(R.string.home_not_yet, composer2);
                                composer2.endGroup(false);
                            } else if (watchingState.awake) {
                                composer2.startGroup(-1985584611);
                                stringResource2 = StateFactory.stringResource(R.string.home_awake, composer2);
                                composer2.endGroup(false);
                            } else {
                                composer2.startGroup(-1985582530);
                                stringResource2 = StateFactory.stringResourceFormat(R.string.home_watching, new Object[]{PackageLookup.formatTime(watchingState.nextCheck, composer2)}, composer2);
                                composer2.endGroup(false);
                            }
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(-1985579009);
                            stringResource2 = StateFactory.stringResource(R.string.home_skipped, composer2);
                            composer2.endGroup(false);
                        }
                        // Created once and reused on every run, since nothing it depends on is
                        // checked for changes.
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new ConstantLambda((byte) 13);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        // The status string is the animated target, so a change in the text
                        // animates between the old and new subtitle; "subtitle" is the label given
                        // to that animation.
                        AnimatedContents.AnimatedContent(stringResource2, null, (Function1) rememberedValue2, null, "subtitle", null, Modifiers.DEFAULT, composer2, 1597824, 42);
                    }
                    // Closes the outer state group opened before the type checks, then the column
                    // node itself.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                result = unit;
                return result;
            // Shows the wake-score header with a progress bar when a score exists, followed by one
            // list row per metric entry.
            case 2:
                Float wakeScore = (Float) firstValue;
                List<? extends MetricEntry> list = (List) secondValue;
                ColumnScope scope2 = (ColumnScope) arg1;
                Composer composer3 = (Composer) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                scope2.getClass();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // A null score skips the header and its node entirely, leaving an empty group
                    // so both branches keep a group at this position.
                    if (wakeScore != null) {
                        composer3.startGroup(1589831773);
                        // The score is scaled to a percentage and rounded, e.g. 0.734f becomes
                        // 73.4 and then 73, which fills the description and the trailing content.
                        int percent = MathUtils.roundToInt(wakeScore * 100.0f);
                        String stringResourceFormat = StateFactory.stringResourceFormat(R.string.home_wake_description, new Object[]{percent}, composer3);
                        // The single bar evaluates both changed calls every time, and a new
                        // semantics block is remembered only when the text or the score changed,
                        // or on first composition.
                        boolean changed = composer3.changed(stringResourceFormat) | composer3.changed(wakeScore);
                        Object rememberedValue3 = composer3.rememberedValue();
                        if (changed || rememberedValue3 == emptyMarker) {
                            rememberedValue3 = new DispatchContinuation(stringResourceFormat, wakeScore, (byte) 16);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        Function1 semanticsBlock = (Function1) rememberedValue3;
                        AtomicInteger nextId = SemanticsIds.NEXT_ID;
                        // The column modifier is a ShowModifier built from the remembered
                        // semantics block, so the text given to DispatchContinuation travels with
                        // the header node.
                        ShowModifier then2 = new ShowModifier(semanticsBlock, true);
                        MeasurePolicy rememberLayout2 = Layouts.rememberLayout(Arrangements.TOP, ExactAlarms.DEFAULT_ALIGNMENT, composer3, 0);
                        int hashCode2 = Long.hashCode(composer3.compositionKey);
                        CompositionLocalMap localMap2 = composer3.currentCompositionLocalMap();
                        ModifierChain materialize2 = Coroutines.materialize(composer3, then2);
                        ComposeUiNode.INSTANCE.getClass();
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode();
                        } else {
                            composer3.useNode();
                        }
                        ComposeUtils.updateIfChanged(ExactAlarms.SET_MEASURE_POLICY, composer3, rememberLayout2);
                        ComposeUtils.updateIfChanged(ExactAlarms.SET_LOCALS, composer3, localMap2);
                        ComposeUtils.updateIfChanged(ExactAlarms.SET_KEY_HASH, composer3, hashCode2);
                        ComposeUtils.launchEffect(composer3, ExactAlarms.CHECK_NODE);
                        ComposeUtils.updateIfChanged(ExactAlarms.SET_MODIFIER, composer3, materialize2);
                        Flows.listItem(StateFactory.stringResource(R.string.home_wake_title, composer3), null, StateFactory.stringResource(R.string.home_wake_hint, composer3), false, ComposableLambda.composableLambda(370875242, new PercentLambda(percent), composer3), composer3, 24576, 10);
                        // The raw score, not the rounded percentage, drives the progress
                        // indicator, padded 18 on the start, end and bottom.
                        TimeIndicators.ProgressIndicator(wakeScore, Modifiers.padding(EmptyModifier.INSTANCE, 18.0f, 0.0f, 18.0f, 18.0f, 2), composer3, 0);
                        // Closes the header column node first, then the score group.
                        composer3.endGroup(true);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(1590588080);
                        composer3.endGroup(false);
                    }
                    // index counts entries to decide dividers; a negative value can only come from
                    // int overflow, which is reported through throwIndexOverflow.
                    int index = 0;
                    for (MetricEntry signalEntry : list) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Collections.throwIndexOverflow();
                            throw null;
                        }
                        MetricEntry signalEntry2 = signalEntry;
                        // The metric's enum ordinal picks the row label; ordinal 2 keeps the steps
                        // label set as the default, and an ordinal above 5 reaches
                        // Diagnostics.unreachable and returns null.
                        int ordinal = signalEntry2.metric.ordinal();
                        int labelRes = R.string.home_signal_steps;
                        switch (ordinal) {
                            case 0:
                                labelRes = R.string.home_signal_screen;
                                break;
                            case 1:
                                labelRes = R.string.home_signal_apps;
                                break;
                            case 2:
                                break;
                            case 3:
                                labelRes = R.string.home_signal_movement;
                                break;
                            case 4:
                                labelRes = R.string.home_signal_charger;
                                break;
                            case 5:
                                labelRes = R.string.home_signal_music;
                                break;
                            default:
                                Diagnostics.unreachable();
                                return result;
                        }
                        // A divider is drawn on every row after the first, and also on the first
                        // when the score header sits above it; with no score and three entries
                        // only rows two and three get one.
                        Flows.listItem(StateFactory.stringResource(labelRes, composer3), null, null, index > 0 || wakeScore != null, ComposableLambda.composableLambda(-2072218284, new ComposeContentLambda(signalEntry2, (byte) 6), composer3), composer3, 24576, 6);
                        index = nextIndex;
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                result = unit;
                return result;
            // Shows a label for the chosen clock with the captured tap action, or nothing when no
            // selection exists.
            case 3:
                ClockSelection clockSelection = (ClockSelection) firstValue;
                ClickAction onTap = (ClickAction) secondValue;
                RowScope RowText = (RowScope) arg1;
                Composer composer4 = (Composer) arg2;
                int intValue3 = ((Integer) arg3).intValue();
                RowText.getClass();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // A null selection opens its own group with no content, and both branches
                    // share the endGroup below.
                    if (clockSelection == null) {
                        composer4.startGroup(1429916461);
                    } else {
                        composer4.startGroup(1429916462);
                        String str;
                        if (clockSelection instanceof OpenedClock) {
                            composer4.startGroup(-1230075699);
                            str = StateFactory.stringResourceFormat(R.string.home_opened_clock, new Object[]{((OpenedClock) clockSelection).clock.label}, composer4);
                            composer4.endGroup(false);
                        } else if (clockSelection.equals(NoClock.INSTANCE)) {
                            composer4.startGroup(-1230072683);
                            str = StateFactory.stringResource(R.string.home_no_clock, composer4);
                            composer4.endGroup(false);
                        } else {
                            // OtherClock gets an empty label; any other selection type reaches
                            // Diagnostics.unreachable and returns null.
                            if (!(clockSelection instanceof OtherClock)) {
                                composer4.startGroup(-1230077201);
                                composer4.endGroup(false);
                                Diagnostics.unreachable();
                                return result;
                            }
                            composer4.startGroup(522523791);
                            composer4.endGroup(false);
                            str = "";
                        }
                        // The chosen text and the captured tap action go to showLabel together, so
                        // even an empty label stays tappable.
                        PackageLookup.showLabel(str, onTap, composer4, 0, 0);
                    }
                    composer4.endGroup(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                result = unit;
                return result;
            // Shows a switch row whose state comes from the captured SwitchState and whose changes
            // go to the captured function.
            case 4:
                SwitchState switchState = (SwitchState) secondValue;
                Function1 onChecked = (Function1) firstValue;
                ContentScope AppCard2 = (ContentScope) arg1;
                Composer composer5 = (Composer) arg2;
                int intValue4 = ((Integer) arg3).intValue();
                AppCard2.getClass();
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    Flows.switchRow(switchState.checked, onChecked, null, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Shows a row with the vendor's label on the left and an Open button on the right that
            // runs the captured tap action.
            case 5:
                Vendor vendor = (Vendor) firstValue;
                ClickAction onTap2 = (ClickAction) secondValue;
                ColumnScope AppCard3 = (ColumnScope) arg1;
                Composer composer6 = (Composer) arg2;
                int intValue5 = ((Integer) arg3).intValue();
                AppCard3.getClass();
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16 ? true : direction != 0)) {
                    // Padding is 18 horizontally and 14 vertically around the row.
                    ModifierChain paddingHV = Modifiers.paddingHV(baseModifier, 18.0f, 14.0f);
                    VerticalAlign rowAlignment = ExactAlarms.ROW_ALIGNMENT;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, rowAlignment, composer6, 48);
                    int hashCode3 = Long.hashCode(composer6.compositionKey);
                    CompositionLocalMap localMap3 = composer6.currentCompositionLocalMap();
                    ModifierChain materialize3 = Coroutines.materialize(composer6, paddingHV);
                    ComposeUiNode.INSTANCE.getClass();
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode();
                    } else {
                        composer6.useNode();
                    }
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MEASURE_POLICY, composer6, rowPolicy);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_LOCALS, composer6, localMap3);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_KEY_HASH, composer6, hashCode3);
                    ComposeUtils.launchEffect(composer6, ExactAlarms.CHECK_NODE);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MODIFIER, composer6, materialize3);
                    String vendorLabel = StateFactory.stringResource(vendor.labelRes, composer6);
                    TextStyle vendorStyle = ((AppTypography) composer6.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle;
                    long vendorColor = ((ColorScheme) composer6.consume(ColorLocals.COLORS)).primary;
                    // The label gets a weight of 1.0 and 12 units of end padding, then the vendor
                    // text is drawn in the theme's primary colour with body style.
                    TextComposable.text(vendorLabel, Modifiers.padding(new WeightModifier(1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11), vendorColor, 0L, 0L, null, 0L, 0, false, 0, 0, vendorStyle, composer6, 0, 0, 131064);
                    Flows.button(StateFactory.stringResource(R.string.common_open, composer6), onTap2, null, composer6, 0, 4);
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Chooses a snap target: arg1 is the fling value and arg2/arg3 are two candidate
            // offsets, and the case returns either arg2, arg3 or 0 boxed as a Float.
            case 6:
                SnapState snapState = (SnapState) firstValue;
                LayoutDirection layoutDirection = (LayoutDirection) secondValue;
                float floatValue = ((Float) arg1).floatValue();
                float floatValue2 = ((Float) arg2).floatValue();
                float floatValue3 = ((Float) arg3).floatValue();
                // The threshold test is done on the raw fling value and then flipped for
                // horizontal right-to-left layouts, where forward and backward swap.
                boolean isAboveThreshold = SnapMath.isAboveThreshold(snapState, floatValue);
                if (snapState.getLayoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    isAboveThreshold = !isAboveThreshold;
                }
                // An empty viewport gives position 0 instead of dividing by zero.
                int pageSize = snapState.getLayoutInfo().viewportSize;
                float pagePosition = pageSize == 0 ? 0.0f : SnapMath.offset(snapState) / pageSize;
                // Casting to int truncates toward zero, so this is the signed fractional part: 2.7
                // gives 0.7 and -1.3 gives -0.3.
                float firstItemPos = pagePosition - (int) pagePosition;
                SnapDensity density = snapState.density;
                // Flings with a magnitude of at least 400 density-independent units in pixels
                // count as fast; a positive value picks 1, anything else (including negative and
                // NaN) picks 2.
                if (!(Math.abs(floatValue) < density.toPixels(400.0f))) {
                    direction = floatValue > 0.0f ? 1 : 2;
                }
                // 0: slow fling, 1: forward fling, 2: backward fling
                if (direction == 0) {
                    // Past halfway into the current page the result moves to arg3 only when the
                    // fling is above threshold, otherwise it stays on arg2.
                    if (Math.abs(firstItemPos) > 0.5f) {
                        if (isAboveThreshold) {
                            floatValue2 = floatValue3;
                        }
                    } else {
                        // Near a page edge the distance is compared to the smaller of 56 units in
                        // pixels and half the viewport, taken as a fraction of the viewport; e.g.
                        // with 150 px and a 1000 px viewport the cut-off is 0.15.
                        float abs = Math.abs(pagePosition);
                        SnapDensity density2 = snapState.density;
                        ScaleProvider scaleProvider = ScaleProviders.DEFAULT;
                        // At or beyond that cut-off arg3 wins when the fling is not above
                        // threshold; below it arg3 wins when arg2 is not smaller in magnitude than
                        // arg3.
                        if (abs >= Math.abs(Math.min(density2.toPixels(56.0f), snapState.viewportSize() / 2.0f) / snapState.viewportSize())
                                ? !isAboveThreshold
                                : !(Math.abs(floatValue2) < Math.abs(floatValue3))) {
                            floatValue2 = floatValue3;
                        }
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        floatValue2 = 0.0f;
                    }
                } else {
                    floatValue2 = floatValue3;
                }
                // The chosen offset goes back boxed, so callers unbox the Float.
                return Float.valueOf(floatValue2);
            // Shows a switch row for one reminder's enabled flag, wiring toggles to the captured
            // two-argument callback.
            case 7:
                Reminder reminder = (Reminder) firstValue;
                Function2 onToggle = (Function2) secondValue;
                ContentScope AppCard4 = (ContentScope) arg1;
                Composer composer7 = (Composer) arg2;
                int intValue6 = ((Integer) arg3).intValue();
                AppCard4.getClass();
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    boolean enabled = reminder.enabled;
                    // The toggle object is rebuilt when the callback changes or a different
                    // reminder instance is passed, so it never refers to a stale reminder.
                    boolean changed2 = composer7.changed(onToggle) | composer7.changedInstance(reminder);
                    Object rememberedValue4 = composer7.rememberedValue();
                    if (changed2 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new ReminderToggle(onToggle, reminder);
                        composer7.updateRememberedValue(rememberedValue4);
                    }
                    // The switch receives the remembered ReminderToggle as its change handler,
                    // cast to a one-argument function.
                    Flows.switchRow(enabled, (Function1) rememberedValue4, null, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Returns a modifier chain rather than Unit and never skips: it sets up a remembered
            // colour state and an effect, then lets the captured function build the modifier.
            case 8:
                ClickAction clickAction = (ClickAction) secondValue;
                Function1 suspendFunction12 = (Function1) firstValue;
                ModifierChain modifierChain = (ModifierChain) arg1;
                Composer composer8 = (Composer) arg2;
                ((Integer) arg3).getClass();
                // This group is opened unconditionally and must be closed before the return below,
                // or the composer's groups fall out of balance.
                composer8.startGroup(759876635);
                Object rememberedValue5 = composer8.rememberedValue();
                if (rememberedValue5 == emptyMarker) {
                    // The captured action is wrapped once in a remembered state holder; later runs
                    // read the same holder.
                    rememberedValue5 = StateHelpers.rememberState(clickAction);
                    composer8.updateRememberedValue(rememberedValue5);
                }
                ValueHolder valueHolder2 = (ValueHolder) rememberedValue5;
                Object rememberedValue6 = composer8.rememberedValue();
                if (rememberedValue6 == emptyMarker) {
                    // The holder's value is read as a ColorValue only on first composition,
                    // becoming the starting value of a ColorState built with the default converter
                    // and default packed colour.
                    ColorValue colorValue = (ColorValue) valueHolder2.getValue();
                    long packed = colorValue.value;
                    ColorConverter converter = ColorDefaults.DEFAULT_CONVERTER;
                    long defaultPacked = ColorDefaults.DEFAULT_PACKED;
                    rememberedValue6 = new ColorState(colorValue, converter, new ColorValue(defaultPacked), 8);
                    composer8.updateRememberedValue(rememberedValue6);
                }
                ColorState colorState = (ColorState) rememberedValue6;
                // The coroutine task captures both the holder and the colour state, and is rebuilt
                // only when the colour state instance changes.
                boolean changed3 = composer8.changedInstance(colorState);
                Object rememberedValue7 = composer8.rememberedValue();
                if (changed3 || rememberedValue7 == emptyMarker) {
                    rememberedValue7 = new CoroutineTask(valueHolder2, colorState, null, (byte) 17);
                    composer8.updateRememberedValue(rememberedValue7);
                }
                // The effect is keyed on Unit, a key that never changes, so it is launched once
                // for this position and not restarted on later runs.
                Composer.launchedEffect((Function2) rememberedValue7, composer8, unit);
                Animatable animatable = colorState.animatable;
                // A new ColorKeyLambda is made only when the animatable changes, so the function
                // below normally receives the same object each time.
                boolean changed4 = composer8.changed(animatable);
                Object rememberedValue8 = composer8.rememberedValue();
                if (changed4 || rememberedValue8 == emptyMarker) {
                    rememberedValue8 = new ColorKeyLambda(animatable, (byte) 0);
                    composer8.updateRememberedValue(rememberedValue8);
                }
                // The captured function receives the remembered lambda and its result is what this
                // case returns.
                ModifierChain modifierChain2 = (ModifierChain) suspendFunction12.invoke((ClickAction) rememberedValue8);
                composer8.endGroup(false);
                return modifierChain2;
            // Shows a duration in a row together with the captured action, or skips when the mask
            // allows.
            case 9:
                Duration duration = (Duration) firstValue;
                ClickAction ClockRow = (ClickAction) secondValue;
                RowScope ClockRow2 = (RowScope) arg1;
                Composer composer9 = (Composer) arg2;
                int intValue7 = ((Integer) arg3).intValue();
                ClockRow2.getClass();
                if (composer9.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    UiHelpers.showDuration(duration, ClockRow, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Shows a note about tapping and an Allow button; pressing it calls the captured
            // function with the captured permission type.
            case 10:
                Function1 onTap3 = (Function1) firstValue;
                PermissionType method = (PermissionType) secondValue;
                RowScope AppCard5 = (RowScope) arg1;
                Composer composer10 = (Composer) arg2;
                int intValue8 = ((Integer) arg3).intValue();
                AppCard5.getClass();
                if (composer10.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // The column gets 8 units of padding at start, top and end and none at the
                    // bottom.
                    ModifierChain then3 = Modifiers.padding(baseModifier, 8.0f, 8.0f, 8.0f, 0.0f, 8);
                    MeasurePolicy rememberLayout3 = Layouts.rememberLayout(Arrangements.TOP, ExactAlarms.DEFAULT_ALIGNMENT, composer10, 0);
                    int hashCode4 = Long.hashCode(composer10.compositionKey);
                    CompositionLocalMap localMap4 = composer10.currentCompositionLocalMap();
                    ModifierChain materialize4 = Coroutines.materialize(composer10, then3);
                    ComposeUiNode.INSTANCE.getClass();
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode();
                    } else {
                        composer10.useNode();
                    }
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MEASURE_POLICY, composer10, rememberLayout3);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_LOCALS, composer10, localMap4);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_KEY_HASH, composer10, hashCode4);
                    ComposeUtils.launchEffect(composer10, ExactAlarms.CHECK_NODE);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MODIFIER, composer10, materialize4);
                    String tapNote = StateFactory.stringResource(R.string.settings_auto_dismiss_tap_note, composer10);
                    TextStyle tapNoteStyle = ((AppTypography) composer10.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle;
                    TextComposable.text(tapNote, null, ((ColorScheme) composer10.consume(ColorLocals.COLORS)).primary, 0L, 0L, null, 0L, 0, false, 0, 0, tapNoteStyle, composer10, 0, 0, 131066);
                    String stringResource3 = StateFactory.stringResource(R.string.common_allow, composer10);
                    // The button action is rebuilt when the callback changes or the permission
                    // type's ordinal changes; comparing the ordinal as an int keeps the check to a
                    // plain integer.
                    boolean changed5 = composer10.changed(onTap3) | composer10.changedInt(method.ordinal());
                    Object rememberedValue9 = composer10.rememberedValue();
                    if (changed5 || rememberedValue9 == emptyMarker) {
                        rememberedValue9 = new BoundCall(onTap3, method, (byte) 27);
                        composer10.updateRememberedValue(rememberedValue9);
                    }
                    // The button sits 10 units below the note text.
                    Flows.button(stringResource3, (ClickAction) rememberedValue9, Modifiers.padding(baseModifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), composer10, 384, 0);
                    composer10.endGroup(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Shows an explanation whose length depends on the Android version, then an Allow
            // button bound to the captured permission request.
            case 11:
                PermissionRequest permissionRequest = (PermissionRequest) secondValue;
                Function1 suspendFunction13 = (Function1) firstValue;
                RowScope AppCard6 = (RowScope) arg1;
                Composer composer11 = (Composer) arg2;
                int intValue9 = ((Integer) arg3).intValue();
                AppCard6.getClass();
                if (composer11.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    ModifierChain then4 = Modifiers.padding(baseModifier, 8.0f, 8.0f, 8.0f, 0.0f, 8);
                    MeasurePolicy rememberLayout4 = Layouts.rememberLayout(Arrangements.TOP, ExactAlarms.DEFAULT_ALIGNMENT, composer11, 0);
                    int hashCode5 = Long.hashCode(composer11.compositionKey);
                    CompositionLocalMap localMap5 = composer11.currentCompositionLocalMap();
                    ModifierChain materialize5 = Coroutines.materialize(composer11, then4);
                    ComposeUiNode.INSTANCE.getClass();
                    composer11.startNode();
                    if (composer11.inserting) {
                        composer11.createNode();
                    } else {
                        composer11.useNode();
                    }
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MEASURE_POLICY, composer11, rememberLayout4);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_LOCALS, composer11, localMap5);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_KEY_HASH, composer11, hashCode5);
                    ComposeUtils.launchEffect(composer11, ExactAlarms.CHECK_NODE);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MODIFIER, composer11, materialize5);
                    String stringResource4 = StateFactory.stringResource(R.string.settings_auto_dismiss_why, composer11);
                    String stringResource5 = StateFactory.stringResource(R.string.settings_auto_dismiss_find, composer11);
                    String stringResource6 = StateFactory.stringResource(R.string.settings_auto_dismiss_restricted, composer11);
                    // All three strings are looked up on every run, but the shown text grows with
                    // the SDK level: 34 joins why, find and restricted, 31 joins why and find, and
                    // 29 shows only why.
                    int sdkInt = Build.VERSION.SDK_INT;
                    String str3 = sdkInt >= 33 ? stringResource4 + " " + stringResource5 + " " + stringResource6 : sdkInt >= 30 ? stringResource4 + " " + stringResource5 : stringResource4;
                    TextStyle whyStyle = ((AppTypography) composer11.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle;
                    TextComposable.text(str3, null, ((ColorScheme) composer11.consume(ColorLocals.COLORS)).primary, 0L, 0L, null, 0L, 0, false, 0, 0, whyStyle, composer11, 0, 0, 131066);
                    String stringResource7 = StateFactory.stringResource(R.string.common_allow, composer11);
                    // The bound call is rebuilt when either the request or the callback changes,
                    // and both checks always run because of the single bar.
                    boolean changed6 = composer11.changed(permissionRequest) | composer11.changed(suspendFunction13);
                    Object rememberedValue10 = composer11.rememberedValue();
                    if (changed6 || rememberedValue10 == emptyMarker) {
                        rememberedValue10 = new BoundCall(suspendFunction13, permissionRequest, (byte) 26);
                        composer11.updateRememberedValue(rememberedValue10);
                    }
                    Flows.button(stringResource7, (ClickAction) rememberedValue10, Modifiers.padding(baseModifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), composer11, 384, 0);
                    composer11.endGroup(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Shows a tappable sound setting row whose trailing content is built from the captured
            // reminder kind.
            case 12:
                ClickAction clickAction3 = (ClickAction) firstValue;
                ReminderKind reminderKind = (ReminderKind) secondValue;
                ColumnScope scope3 = (ColumnScope) arg1;
                Composer composer12 = (Composer) arg2;
                int intValue10 = ((Integer) arg3).intValue();
                scope3.getClass();
                if (composer12.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    String stringResource8 = StateFactory.stringResource(R.string.settings_sound_label, composer12);
                    // The click is given role 0 through ClickRole before it is attached with the
                    // captured action.
                    ClickRole buttonRole = new ClickRole(0);
                    Flows.listItem(stringResource8, Modifiers.clickable(EmptyModifier.INSTANCE, false, null, buttonRole, clickAction3, 11), null, false, ComposableLambda.composableLambda(-1205678108, new ComposeContentLambda(reminderKind, (byte) 10), composer12), composer12, 24576, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Shows one selectable row per ReminderKind entry, marking the captured kind as
            // selected and sending taps to the captured function.
            case 13:
                ReminderKind reminderKind2 = (ReminderKind) secondValue;
                Function1 suspendFunction14 = (Function1) firstValue;
                ColumnScope scope4 = (ColumnScope) arg1;
                Composer composer13 = (Composer) arg2;
                int intValue11 = ((Integer) arg3).intValue();
                scope4.getClass();
                if (composer13.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // kindIndex counts rows only to place dividers and to catch int overflow;
                    // every entry after the first gets a divider.
                    Iterator it = ReminderKind.ENTRIES.iterator();
                    int kindIndex = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextKindIndex = kindIndex + 1;
                        if (kindIndex < 0) {
                            Collections.throwIndexOverflow();
                            throw null;
                        }
                        ReminderKind reminderKind3 = (ReminderKind) next;
                        String stringResource9 = StateFactory.stringResource(reminderKind3.labelRes, composer13);
                        boolean showDivider = kindIndex > 0;
                        // Selection compares enum constants by identity, so exactly the entry
                        // equal to the captured kind is marked.
                        boolean selected = reminderKind3 == reminderKind2;
                        ClickRole radioRole = new ClickRole(3);
                        // Each row remembers its own bound call at its own slot in the loop; it is
                        // rebuilt when the callback or that entry's ordinal changed, and both
                        // checks run before the remembered value is read.
                        boolean changed7 = composer13.changed(suspendFunction14);
                        boolean changed8 = composer13.changedInt(reminderKind3.ordinal()) | changed7;
                        Object rememberedValue11 = composer13.rememberedValue();
                        if (changed8 || rememberedValue11 == emptyMarker) {
                            rememberedValue11 = new BoundCall(suspendFunction14, reminderKind3, (byte) 29);
                            composer13.updateRememberedValue(rememberedValue11);
                        }
                        // The trailing content gets both the row's kind and the selected kind so
                        // it can show the selection state itself.
                        Flows.listItem(stringResource9, ModifierExtras.selectable(baseModifier, selected, radioRole, (ClickAction) rememberedValue11), null, showDivider, ComposableLambda.composableLambda(451059645, new ItemContentLambda(reminderKind3, reminderKind2, (byte) 1), composer13), composer13, 24576, 4);
                        kindIndex = nextKindIndex;
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Applies a typeface span: arg1 carries weight, style, synthesis and feature settings,
            // and arg2 and arg3 are the start and end offsets in the captured spannable.
            case 14:
                Spannable spannable = (Spannable) firstValue;
                FontContext fontContext = (FontContext) secondValue;
                SpanParams spanParams = (SpanParams) arg1;
                int intValue12 = ((Integer) arg2).intValue();
                int intValue13 = ((Integer) arg3).intValue();
                FontWeightValue weight = spanParams.weight;
                FontStyleValue fontStyleValue = spanParams.style;
                // Missing settings fall back to defaults: the default style, synthesis 0 and
                // features 65535.
                FontStyleValue fontStyleValue2 = fontStyleValue == null ? FontStyleValue.DEFAULT : fontStyleValue;
                SynthesisValue synthesisValue = spanParams.synthesis;
                int synthesis = synthesisValue != null ? synthesisValue.value : 0;
                FeatureValue featureValue = spanParams.feature;
                int features = featureValue != null ? featureValue.value : 65535;
                FontResolver fontResolver = fontContext.resolver;
                TypefaceResult resolve = ((FontFamilyResolver) fontResolver.familyResolver).resolve(weight, fontStyleValue2, synthesis, features);
                Typeface typeface;
                // A Loaded result gives its typeface directly; any other result is wrapped in a
                // new TypefaceCache node linked to the old one and stored back on the resolver, so
                // each such call adds a node to that chain.
                if (resolve instanceof Loaded) {
                    Object loadedTypeface = ((Loaded) resolve).typeface;
                    loadedTypeface.getClass();
                    typeface = (Typeface) loadedTypeface;
                } else {
                    TypefaceCache typefaceCache = fontResolver.cache;
                    TypefaceCache typefaceCache2 = new TypefaceCache(resolve, typefaceCache);
                    fontResolver.cache = typefaceCache2;
                    Object cachedTypeface = typefaceCache2.value;
                    // Both branches force a NullPointerException if the typeface is null before
                    // casting it.
                    cachedTypeface.getClass();
                    typeface = (Typeface) cachedTypeface;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range is not covered by the font span.
                spannable.setSpan(new FontSpan(typeface, (byte) 1), intValue12, intValue13, 33);
                return unit;
            // Shows a captioned block: the title in label style above a row whose children come
            // from the captured content.
            case 15:
                String title = (String) firstValue;
                InfoContent content = (InfoContent) secondValue;
                ColumnScope AppCard7 = (ColumnScope) arg1;
                Composer composer14 = (Composer) arg2;
                int intValue14 = ((Integer) arg3).intValue();
                AppCard7.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // The outer column uses the base modifier with no padding, unlike most other
                    // cases.
                    Alignment CenterStart = ExactAlarms.COLUMN_ALIGNMENT;
                    MeasurePolicy rememberLayout5 = Layouts.rememberLayout(Arrangements.TOP, CenterStart, composer14, 48);
                    int hashCode6 = Long.hashCode(composer14.compositionKey);
                    CompositionLocalMap localMap6 = composer14.currentCompositionLocalMap();
                    ModifierChain materialize6 = Coroutines.materialize(composer14, baseModifier);
                    ComposeUiNode.INSTANCE.getClass();
                    composer14.startNode();
                    if (composer14.inserting) {
                        composer14.createNode();
                    } else {
                        composer14.useNode();
                    }
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MEASURE_POLICY, composer14, rememberLayout5);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_LOCALS, composer14, localMap6);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_KEY_HASH, composer14, hashCode6);
                    ComposeUtils.launchEffect(composer14, ExactAlarms.CHECK_NODE);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MODIFIER, composer14, materialize6);
                    TextStyle textStyle = ((AppTypography) composer14.consume(TypographyLocals.TYPOGRAPHY)).labelStyle;
                    long labelColor = ((ColorScheme) composer14.consume(ColorLocals.COLORS)).primary;
                    TextComposable.text(title, null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer14, 0, 0, 131066);
                    VerticalAlign rowAlignment = ExactAlarms.ROW_ALIGNMENT;
                    RowPolicy rowPolicy2 = RowPolicies.rowPolicy(Arrangements.START, rowAlignment, composer14, 48);
                    int hashCode7 = Long.hashCode(composer14.compositionKey);
                    CompositionLocalMap localMap7 = composer14.currentCompositionLocalMap();
                    ModifierChain materialize7 = Coroutines.materialize(composer14, baseModifier);
                    // The inner row is a second node opened inside the column, so two node closes
                    // are needed at the end.
                    composer14.startNode();
                    if (composer14.inserting) {
                        composer14.createNode();
                    } else {
                        composer14.useNode();
                    }
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MEASURE_POLICY, composer14, rowPolicy2);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_LOCALS, composer14, localMap7);
                    // One call here covers the key-hash update and the check effect that other
                    // cases make as two separate calls.
                    KeyUpdaters.updateKeyHash(hashCode7, composer14, ExactAlarms.SET_KEY_HASH, composer14, ExactAlarms.CHECK_NODE);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MODIFIER, composer14, materialize7);
                    // The content renders inside the row node, after its modifier is set.
                    content.render(composer14, 0);
                    // The first close ends the row and the second the column; swapping or dropping
                    // one would unbalance the nodes.
                    composer14.endGroup(true);
                    composer14.endGroup(true);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Any kind without its own case shows a row with a description on the left and a value
            // on the right.
            default:
                String description = (String) firstValue;
                String value = (String) secondValue;
                ColumnScope AppCard8 = (ColumnScope) arg1;
                Composer composer15 = (Composer) arg2;
                int intValue15 = ((Integer) arg3).intValue();
                AppCard8.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16 ? true : direction != 0)) {
                    // The row's modifier applies full alpha first, then padding of 16 horizontally
                    // and 13 vertically.
                    ModifierChain paddingHV2 = Modifiers.paddingHV(ModifierExtras.alpha(baseModifier, 1.0f), 16.0f, 13.0f);
                    VerticalAlign rowAlignment2 = ExactAlarms.ROW_ALIGNMENT;
                    RowPolicy rowPolicy3 = RowPolicies.rowPolicy(Arrangements.START, rowAlignment2, composer15, 48);
                    int hashCode8 = Long.hashCode(composer15.compositionKey);
                    CompositionLocalMap localMap8 = composer15.currentCompositionLocalMap();
                    ModifierChain materialize8 = Coroutines.materialize(composer15, paddingHV2);
                    ComposeUiNode.INSTANCE.getClass();
                    composer15.startNode();
                    if (composer15.inserting) {
                        composer15.createNode();
                    } else {
                        composer15.useNode();
                    }
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MEASURE_POLICY, composer15, rowPolicy3);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_LOCALS, composer15, localMap8);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_KEY_HASH, composer15, hashCode8);
                    ComposeUtils.launchEffect(composer15, ExactAlarms.CHECK_NODE);
                    ComposeUtils.updateIfChanged(ExactAlarms.SET_MODIFIER, composer15, materialize8);
                    TextStyle descriptionStyle = ((AppTypography) composer15.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle;
                    long descriptionColor = ((ColorScheme) composer15.consume(ColorLocals.COLORS)).primary;
                    // The description carries a weight of 1.0 and is drawn in body style and the
                    // primary colour.
                    TextComposable.text(description, new WeightModifier(1.0f, true), descriptionColor, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer15, 0, 0, 131064);
                    // The value is emitted after the description, in caption style with default
                    // colour.
                    TextComposable.text(value, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer15.consume(TypographyLocals.TYPOGRAPHY)).captionStyle, composer15, 0, 0, 131070);
                    composer15.endGroup(true);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
        }
    }
}
