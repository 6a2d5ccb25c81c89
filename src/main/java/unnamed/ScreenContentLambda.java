/*
 * Renders one of eight screen fragments through a single TriFunction, chosen by the variant byte:
 * an allow prompt row, the learning summary section, an icon row with title and subtitle, a
 * placeholder box around other content, a reminder-kind radio list, the reminder list with an add
 * card, a restricted-permission panel, and a permission status cell. The three Object fields carry
 * the captured values, cast to types that depend on the variant. Each invoke call gets a scope or
 * content receiver, a UiComposer and an int flag word, asks the composer whether to run, then
 * either emits nodes, text and widgets or skips to the end of its group. Selection and click
 * handlers built here are kept in the composer's remembered values and rebuilt only when their
 * inputs change.
 */
package unnamed;

import com.aryanlanke.obderel.R;

import java.time.Duration;
import java.time.LocalTime;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements TriFunction {
    /**
     * Selects the branch in invoke; values 0 to 6 pick a named case, and any other value, negative
     * bytes included, takes the default branch.
     */
    public final byte variant;
    /**
     * Captured values whose types depend on variant; for variant 0, first is the allow handler
     * while second and third are the title and description strings.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments land in the fields of the same name, in order; the five-argument constructor below
     * stores the first two the other way round.
     */
    public ScreenContentLambda(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        // Flag bit that variant 3 ORs in when its content receiver changed instance; the value 2
        // is ORed in instead when it did not.
        int instanceChangedBit = 4;
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        // Sentinel the composer returns from rememberedValue when nothing has been stored yet;
        // compared by identity to decide whether a handler must be built.
        SlotValue empty = Composer.EMPTY;
        // Normal return value of the branches; paths that log an unexpected value, or find no
        // signal, return null instead.
        VoidResult result = VoidResult.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // Variant 0 draws a padded row holding a text column with title and
                    // description, followed by an Allow button wired to the captured handler.
                    ActionHandler onAllow = (ActionHandler) first;
                    String title = (String) second;
                    String description = (String) third;
                    LayoutScope scope = (LayoutScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    // getClass() only forces a NullPointerException when the scope is null; the
                    // scope is not used otherwise.
                    scope.getClass();
                    // The second argument is false only when the bits under mask 0x11 equal
                    // exactly 16; e.g. flags 16 give false while 0 or 17 give true. When
                    // shouldExecute declines, the whole branch is skipped.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier rootModifier = EmptyModifier.INSTANCE;
                        Modifier rowModifier = InteractionExt.paddingSymmetric(rootModifier, 18.0F, 16.0F);
                        VerticalAlign centerVertically = LayoutKeys.CENTER_VERTICALLY;
                        // Children start at the row's start and are centred vertically, so the
                        // text column and the button line up on their middles.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                        // Folds the 64-bit composite key into an int with Long.hashCode, which
                        // XORs its high and low halves, before storing it on the node.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                        UiNodes.FACTORY.getClass();
                        // Opens a reusable node group; while the composer is inserting a new node
                        // is created, otherwise the node already at this position is reused and
                        // only updated.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        // Node properties are applied in a fixed order: measure policy, locals,
                        // key hash, the key-hash block, then the modifier; the column below and
                        // the later branches repeat this order.
                        NodeUpdater setPolicy = LayoutKeys.SET_MEASURE_POLICY;
                        Updaters.set(setPolicy, composer, rowPolicy);
                        NodeUpdater setLocals = LayoutKeys.SET_LOCALS;
                        Updaters.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater setKeyHash = LayoutKeys.SET_KEY_HASH;
                        Updaters.set(setKeyHash, composer, keyHashValue);
                        NodeBlock keyHashBlock = LayoutKeys.KEY_HASH_BLOCK;
                        Updaters.run(composer, keyHashBlock);
                        NodeUpdater setModifier = LayoutKeys.SET_MODIFIER;
                        Updaters.set(setModifier, composer, rowMaterialized);
                        // The column is weighted within the row and padded by 12 on one edge,
                        // spacing its text from the button that follows it.
                        Modifier columnModifier = InteractionExt.paddingEdges(new WeightModifier(1.0F, true), 0.0F, 0.0F, 12.0F, 0.0F, 11);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, LayoutKeys.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap columnLocals = composer.currentLocals();
                        Modifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, columnPolicy);
                        Updaters.set(setLocals, composer, columnLocals);
                        // Combined helper that sets the key hash and runs the key-hash block, in
                        // place of the separate set and run used for the row above.
                        NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashBlock);
                        Updaters.set(setModifier, composer, columnMaterialized);
                        // The title uses the section-header style read from the TYPE_SCALE
                        // provider at this point in the composition.
                        TextComposable.Text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(Providers.TYPE_SCALE)).sectionHeader, composer, 0, 0, 131070);
                        // The description follows the title inside the same column, with a small
                        // padding offset and the argument 5 passed to multilineText.
                        UiHelpers.multilineText(description, InteractionExt.paddingEdges(rootModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 5, composer, 48, 0);
                        // Closes the column node before the button is emitted, so the button
                        // becomes the row's second child beside the text instead of a third line
                        // in the column.
                        composer.endGroup(true);
                        MaterialWidgets.Button(StringModel.getString(R.string.common_allow, composer), onAllow, null, composer, 0, 4);
                        // Closes the row node opened first in this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    // Variant 1 captures the learned sleep model, the learning switch state and a
                    // callback handed on to the switch content.
                    SleepModel sleepModel = (SleepModel) first;
                    LearningState learningState = (LearningState) second;
                    Function1 onEnabledChanged = (Function1) third;
                    SectionScope scope = (SectionScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String switchTitle = StringModel.getString(R.string.learning_switch, composer);
                        // count picks the summary: zero gives a fixed message, otherwise a plural
                        // string filled with the count, e.g. 3 selects the plural form for 3 and
                        // inserts 3.
                        int count = sleepModel.count;
                        String summary;
                        if (count == 0) {
                            // Each branch opens a group with its own key, so the composer can tell
                            // the two summaries apart when count moves between zero and non-zero.
                            composer.startGroup(734916038);
                            summary = StringModel.getString(R.string.learning_nothing, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(735003706);
                            summary = StringModel.getPluralString(R.plurals.learning_mornings, count, new Object[]{count}, composer);
                            composer.endGroup(false);
                        }
                        // The switch is drawn in the card's content slot by a SwitchLambda of
                        // variant 4 that receives the state and the callback.
                        MaterialWidgets.Card(switchTitle, null, summary, false, PresetLambdas.composableLambda(-1289115038, new SwitchLambda(learningState, onEnabledChanged, (byte) 4), composer), composer, 24576, 10);
                        // Details appear only when learning is enabled and count is positive;
                        // otherwise an empty group keeps both paths' slot layout balanced.
                        if (learningState.enabled && count > 0) {
                            composer.startGroup(735267051);
                            SleepModel defaults = SleepModel.DEFAULT;
                            composer.startGroup(-1161058588);
                            // Lines collected here each become a card below; they are added in the
                            // order time shift, weekday time, weekend time, strongest signal.
                            StringList lines = Collections.createListBuilder();
                            float ratio = sleepModel.ratio;
                            // A ratio from 0.97 to 1.03 inclusive adds no line; e.g. 1.05 adds the
                            // later text, 0.95 the sooner text, and 1.0 opens only an empty group.
                            if (ratio > 1.03F) {
                                composer.startGroup(-1255868720);
                                lines.add(StringModel.getString(R.string.learning_later, composer));
                                composer.endGroup(false);
                            } else if (ratio < 0.97F) {
                                composer.startGroup(-1255866159);
                                lines.add(StringModel.getString(R.string.learning_sooner, composer));
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-277096066);
                                composer.endGroup(false);
                            }
                            LocalTime weekdayTime = sleepModel.weekdayTime;
                            // Group keys differ by one between the null and non-null case, and the
                            // single endGroup after the if closes whichever group was opened.
                            if (weekdayTime == null) {
                                composer.startGroup(-277067268);
                            } else {
                                composer.startGroup(-277067267);
                                lines.add(StringModel.getStringFormat(R.string.learning_weekday, new Object[]{TimeFormat.formatTime(weekdayTime, composer)}, composer));
                            }
                            composer.endGroup(false);
                            LocalTime weekendTime = sleepModel.weekendTime;
                            if (weekendTime == null) {
                                composer.startGroup(-276976004);
                            } else {
                                composer.startGroup(-276976003);
                                lines.add(StringModel.getStringFormat(R.string.learning_weekend, new Object[]{TimeFormat.formatTime(weekendTime, composer)}, composer));
                            }
                            composer.endGroup(false);
                            // Pairs each signal's string resource with its learned weight, in the
                            // fixed order screen, apps, steps, movement.
                            ResourceValue[] signals = new ResourceValue[4];
                            SignalWeights weights = sleepModel.signals;
                            Integer screenRes = R.string.learning_sign_screen;
                            Float screenWeight = weights.screen;
                            signals[0] = new ResourceValue(screenRes, screenWeight);
                            Integer appsRes = R.string.learning_sign_apps;
                            Float appsWeight = weights.apps;
                            signals[1] = new ResourceValue(appsRes, appsWeight);
                            Integer stepsRes = R.string.learning_sign_steps;
                            Float stepsWeight = weights.steps;
                            signals[2] = new ResourceValue(stepsRes, stepsWeight);
                            Integer movementRes = R.string.learning_sign_movement;
                            Float movementWeight = weights.movement;
                            signals[3] = new ResourceValue(movementRes, movementWeight);
                            // Pick the signal with the highest weight.
                            Iterator iterator = Collections.asList(signals).iterator();
                            if (iterator.hasNext()) {
                                Object strongest = iterator.next();
                                if (iterator.hasNext()) {
                                    float strongestValue = ((Number) ((ResourceValue) strongest).value).floatValue();
                                    do {
                                        Object next;
                                        Object candidate = next = iterator.next();
                                        float candidateValue = ((Number) ((ResourceValue) next).value).floatValue();
                                        // Float.compare below zero means the candidate is strictly
                                        // greater, so on a tie the earlier signal keeps its place;
                                        // e.g. weights 1.0, 1.2, 0.9, 1.2 choose apps over
                                        // movement.
                                        if (Float.compare(strongestValue, candidateValue) < 0) {
                                            strongest = candidate;
                                            strongestValue = candidateValue;
                                        }
                                    } while (iterator.hasNext());
                                }
                                ResourceValue strongestSignal = (ResourceValue) strongest;
                                // The chosen signal is named only when its weight exceeds 1.05; in
                                // the example above 1.2 passes, so the trust line formats in the
                                // apps signal's string looked up from its resource id.
                                if (((Number) strongestSignal.value).floatValue() > 1.05F) {
                                    composer.startGroup(-1255848723);
                                    lines.add(StringModel.getStringFormat(R.string.learning_trusts,
                                            new Object[]{StringModel.getString(((Number) strongestSignal.resId).intValue(), composer)}, composer));
                                } else {
                                    composer.startGroup(-276534594);
                                }
                                composer.endGroup(false);
                                // Builds the final list from the collected lines; the endGroup
                                // that follows closes the group opened just before the list was
                                // created.
                                StringList built = Collections.build(lines);
                                composer.endGroup(false);
                                ListIterator lineIterator = built.listIterator(0);
                                while (true) {
                                    StringListIterator cursor = (StringListIterator) lineIterator;
                                    if (!cursor.hasNext()) {
                                        break;
                                    }
                                    // Each line is shown as its own card with the fourth argument
                                    // true, the flag the other lists set for every card after the
                                    // first.
                                    MaterialWidgets.Card((String) cursor.next(), null, null, true, null, composer, 3072, 22);
                                }
                                // Closes the group opened when the details section started.
                                composer.endGroup(false);
                                return result;
                            }
                            // Reached only when the signal list yields no element; this path
                            // returns null instead of the unit result.
                            Diagnostics.unreachable();
                            result = null;
                        } else {
                            composer.startGroup(735370839);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 2:
                {
                    // Variant 2 captures an icon and two strings and draws a padded row: the icon
                    // first, then a column with the title over the subtitle.
                    IconResource icon = (IconResource) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    LayoutScope scope = (LayoutScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier rootModifier = EmptyModifier.INSTANCE;
                        Modifier rowModifier = InteractionExt.paddingSymmetric(rootModifier, 18.0F, 16.0F);
                        // Unlike variant 0, children align to the row's top, so a taller text
                        // column does not move the icon away from the top edge.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, LayoutKeys.TOP, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                        UiNodes.FACTORY.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater setPolicy = LayoutKeys.SET_MEASURE_POLICY;
                        Updaters.set(setPolicy, composer, rowPolicy);
                        NodeUpdater setLocals = LayoutKeys.SET_LOCALS;
                        Updaters.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater setKeyHash = LayoutKeys.SET_KEY_HASH;
                        Updaters.set(setKeyHash, composer, keyHashValue);
                        NodeBlock keyHashBlock = LayoutKeys.KEY_HASH_BLOCK;
                        Updaters.run(composer, keyHashBlock);
                        NodeUpdater setModifier = LayoutKeys.SET_MODIFIER;
                        Updaters.set(setModifier, composer, rowMaterialized);
                        MaterialWidgets.IconView(icon, null, composer, 0);
                        // The 14 padding on the column separates the text from the icon emitted
                        // just before it.
                        Modifier columnModifier = InteractionExt.paddingEdges(rootModifier, 14.0F, 0.0F, 0.0F, 0.0F, 14);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, LayoutKeys.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap columnLocals = composer.currentLocals();
                        Modifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, columnPolicy);
                        Updaters.set(setLocals, composer, columnLocals);
                        NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashBlock);
                        Updaters.set(setModifier, composer, columnMaterialized);
                        ProvidedKey typeScaleKey = Providers.TYPE_SCALE;
                        TextComposable.Text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).sectionHeader, composer, 0, 0, 131070);
                        // The subtitle uses the section-title style and the palette's mid text
                        // colour, both read from providers at this call.
                        TextStyleSpec subtitleStyle = ((TypeScale) composer.consume(typeScaleKey)).sectionTitle;
                        long subtitleColor = ((Palette) composer.consume(PaletteProviders.PALETTE)).textMid;
                        TextComposable.Text(subtitle, InteractionExt.paddingEdges(rootModifier, 0.0F, 3.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 48,
                                0, 131064);
                        // Two closes in order: first the inner column, then the row that holds the
                        // icon and column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 3:
                {
                    // Variant 3 wraps another composable: the receiver is that content, first is
                    // the palette, second the current text and third the placeholder text.
                    String query = (String) second;
                    Palette palette = (Palette) first;
                    String placeholder = (String) third;
                    ComposableContent content = (ComposableContent) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    content.getClass();
                    // When the caller set neither the 2 nor the 4 bit, the branch works out itself
                    // whether the content instance changed and records 4 if so, 2 if not.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changedInstance(content) ? 2 : instanceChangedBit;
                    }
                    // This skip test masks 0x13; with the content unchanged and the caller's 0x10
                    // bit set, 16 | 2 = 18, so the second argument is false.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        Modifier boxModifier = InteractionExt.paddingSymmetric(baseModifier, 18.0F, 14.0F);
                        BoxPolicy boxPolicy = BoxPolicies.boxPolicy(LayoutKeys.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        Modifier boxMaterialized = Modifiers.materialize(composer, boxModifier);
                        UiNodes.FACTORY.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(LayoutKeys.SET_MEASURE_POLICY, composer, boxPolicy);
                        Updaters.set(LayoutKeys.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        Updaters.set(LayoutKeys.SET_KEY_HASH, composer, keyHashValue);
                        Updaters.run(composer, LayoutKeys.KEY_HASH_BLOCK);
                        Updaters.set(LayoutKeys.SET_MODIFIER, composer, boxMaterialized);
                        // Placeholder is drawn only while the field is empty.
                        if (query.length() == 0) {
                            composer.startGroup(-1593228735);
                            TextStyleSpec placeholderStyle = ((TypeScale) composer.consume(Providers.TYPE_SCALE)).displayLarge;
                            // The placeholder uses the large display style in the palette's mid
                            // text colour at 60% alpha.
                            TextComposable.Text(placeholder, null, ColorUtils.withAlpha(0.6F, palette.textMid), 0L, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            // An empty group on the non-empty path keeps the slot layout of both
                            // paths matching.
                            composer.startGroup(-1593102038);
                            composer.endGroup(false);
                        }
                        // Masking with 0xe keeps the bits valued 2, 4 and 8 and drops bit 1 and
                        // the 0x10 bit before the flags reach the content.
                        content.render(composer, flags & 0xe);
                        // Closes the box node after the content, so the content and the
                        // placeholder are children of the same box.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 4:
                {
                    // Variant 4 captures the currently chosen reminder kind, the selection
                    // callback and a handler that goes into each option's select lambda.
                    ReminderKind selectedKind = (ReminderKind) first;
                    Function1 onKindSelected = (Function1) second;
                    SelectHandler selectHandler = (SelectHandler) third;
                    SectionScope scope = (SectionScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Walks every ReminderKind entry in list order while keeping a running
                        // index.
                        Iterator iterator = ReminderKind.ENTRIES.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // The index turns negative only after wrapping past Integer.MAX_VALUE;
                            // the check then throws instead of continuing with a bad index.
                            if (index < 0) {
                                Collections.throwIndexOverflow();
                                throw null;
                            }
                            ReminderKind kind = (ReminderKind) item;
                            String label = StringModel.getString(kind.labelRes, composer);
                            // Every card after the first gets the notFirst flag, passed as the
                            // card's fourth argument.
                            boolean notFirst = index > 0;
                            // Selection compares references, so the card whose kind is the same
                            // object as selectedKind is the one marked selected.
                            boolean selected = kind == selectedKind;
                            ClickRole radioRole = new ClickRole(3);
                            // Bitwise | runs all three change checks on every pass instead of
                            // stopping at the first one that returns true.
                            boolean changed = composer.changed(onKindSelected) | composer.changedInt(kind.ordinal()) | composer.changedInstance(selectHandler);
                            Object onSelect = composer.rememberedValue();
                            // The remembered handler is rebuilt when any input changed or the slot
                            // still holds the empty sentinel, as on first composition; otherwise
                            // the stored instance is reused.
                            if (changed || onSelect == empty) {
                                onSelect = new SelectLambda(onKindSelected, kind, selectHandler, (byte) 11);
                                composer.updateRememberedValue(onSelect);
                            }
                            // The card becomes selectable with the captured radio role and
                            // handler, and an ItemContentLambda of variant 0 draws its content
                            // from this kind and the selected kind.
                            MaterialWidgets.Card(label, Selection.selectable(baseModifier, selected, radioRole, (ActionHandler) onSelect), null, notFirst, PresetLambdas.composableLambda(1302852161, new ItemContentLambda(kind, selectedKind, (byte) 0), composer),
                                    composer, 24576, 4);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 5:
                {
                    // hint stays null unless the reminder list is empty, so the add card shows a
                    // subtitle only in that case.
                    String hint = null;
                    List reminders = (List) first;
                    Function1 onNavigate = (Function1) second;
                    Function2 trailing = (Function2) third;
                    SectionScope scope = (SectionScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Group wrapping all reminder cards; it is closed right after the loop
                        // ends.
                        composer.startGroup(2051564334);
                        Iterator iterator = reminders.iterator();
                        int index = 0;
                        EmptyModifier rootModifier;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // rootModifier is assigned on each pass, including the final one that
                            // exits, so it is set when the add card below uses it.
                            rootModifier = EmptyModifier.INSTANCE;
                            if (!hasNext) {
                                break;
                            }
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                Collections.throwIndexOverflow();
                                throw null;
                            }
                            Reminder reminder = (Reminder) item;
                            String title = reminder.title;
                            Schedule schedule = reminder.schedule;
                            String subtitle = reminder.subtitle;
                            String summary;
                            // The summary depends on the schedule type: daily schedules format one
                            // time, interval schedules format a duration plus a start and an end
                            // time.
                            if (schedule instanceof DailySchedule) {
                                composer.startGroup(1573205263);
                                summary = StringModel.getStringFormat(R.string.reminder_daily, new Object[]{TimeFormat.formatTime(((DailySchedule) schedule).time, composer)}, composer);
                                composer.endGroup(false);
                            } else {
                                // Any other schedule type logs through Diagnostics and makes
                                // invoke return null.
                                if (!(schedule instanceof IntervalSchedule)) {
                                    composer.startGroup(1573203260);
                                    composer.endGroup(false);
                                    Diagnostics.logUnexpected();
                                    return null;
                                }
                                composer.startGroup(1573208276);
                                Object[] formatArgs = new Object[3];
                                IntervalSchedule interval = (IntervalSchedule) schedule;
                                // Minutes become a Duration for formatting; e.g. 90 minutes gives
                                // a Duration of one hour and thirty minutes.
                                Duration duration = Duration.ofMinutes(interval.minutes);
                                duration.getClass();
                                formatArgs[0] = UiHelpers.formatDuration(duration, composer);
                                formatArgs[1] = TimeFormat.formatTime(interval.startTime, composer);
                                formatArgs[2] = TimeFormat.formatTime(interval.endTime, composer);
                                summary = StringModel.getStringFormat(R.string.reminder_every, formatArgs, composer);
                                composer.endGroup(false);
                            }
                            // A subtitle that is neither null nor whitespace is appended after a
                            // middle dot; e.g. summary S and subtitle Vitamins give S · Vitamins.
                            if (!StringUtils.isNullOrWhitespace(subtitle)) {
                                summary = summary + " \u00b7 " + subtitle;
                            }
                            boolean notFirst = index > 0;
                            ClickRole buttonRole = new ClickRole(0);
                            // The click handler captures this reminder, so it is rebuilt when
                            // either the callback or the reminder instance changes.
                            boolean changed = composer.changed(onNavigate) | composer.changedInstance(reminder);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new ActionRunner(onNavigate, reminder, (byte) 1);
                                composer.updateRememberedValue(onClick);
                            }
                            // The card becomes clickable with the button role, and a SwitchLambda
                            // of variant 7 receives the reminder and the trailing composable for
                            // the card's content slot.
                            MaterialWidgets.Card(title, InteractionExt.clickable(rootModifier, false, null, buttonRole, onClick, 11), summary, notFirst,
                                    PresetLambdas.composableLambda(1618517933, new SwitchLambda(reminder, trailing, (byte) 7), composer), composer, 24576, 0);
                            index = nextIndex;
                        }
                        composer.endGroup(false);
                        String addTitle = StringModel.getString(R.string.reminder_add, composer);
                        if (reminders.isEmpty()) {
                            composer.startGroup(2051581595);
                            hint = StringModel.getString(R.string.reminder_add_hint, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-825433556);
                            composer.endGroup(false);
                        }
                        // The add card's fourth flag is true whenever reminder cards precede it,
                        // matching the flag the loop sets for every card after the first.
                        boolean hasReminders = !reminders.isEmpty();
                        ClickRole buttonRole = new ClickRole(0);
                        boolean navigateChanged = composer.changed(onNavigate);
                        Object onAdd = composer.rememberedValue();
                        // The add handler depends only on onNavigate, so it is rebuilt only when
                        // that callback changes or nothing is stored yet.
                        if (navigateChanged || onAdd == empty) {
                            onAdd = new AddReminderLambda(onNavigate, (byte) 2);
                            composer.updateRememberedValue(onAdd);
                        }
                        MaterialWidgets.Card(addTitle, InteractionExt.clickable(rootModifier, false, null, buttonRole, onAdd, 11), hint, hasReminders, StaticLambdas.ADD_TRAILING, composer, 24576, 0);
                        return result;
                    }
                    composer.skipToGroupEnd();
                    return result;
                }
            case 6:
                {
                    NodeUpdater setModifier = LayoutKeys.SET_MODIFIER;
                    NodeBlock keyHashBlock = LayoutKeys.KEY_HASH_BLOCK;
                    NodeUpdater setKeyHash = LayoutKeys.SET_KEY_HASH;
                    NodeUpdater setLocals = LayoutKeys.SET_LOCALS;
                    NodeUpdater setPolicy = LayoutKeys.SET_MEASURE_POLICY;
                    // Variant 6 captures the open-settings handler, the permission type and the
                    // cancel handler, shown as a padded column with spaced children and a button
                    // row.
                    PermissionType type = (PermissionType) second;
                    ActionHandler onOpenSettings = (ActionHandler) first;
                    ActionHandler onCancel = (ActionHandler) third;
                    LayoutScope scope = (LayoutScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier rootModifier = EmptyModifier.INSTANCE;
                        Modifier columnModifier = InteractionExt.paddingAll(rootModifier, 20.0F);
                        // Children of the column are spaced 10 units apart, starting from the top.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(10.0F, true, new StartAlignment((byte) 0)), LayoutKeys.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        Modifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
                        UiNodes.FACTORY.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, columnPolicy);
                        Updaters.set(setLocals, composer, locals);
                        // Here the int key hash is passed straight in and boxed by Java, where the
                        // earlier branches box it first.
                        Updaters.set(setKeyHash, composer, keyHash);
                        Updaters.run(composer, keyHashBlock);
                        Updaters.set(setModifier, composer, columnMaterialized);
                        int permissionNameRes;
                        // Maps the type's ordinal to its display name; ordinals 0 to 6 are
                        // covered, and any other logs through Diagnostics and returns null.
                        switch (type.ordinal()) {
                            case 0:
                                permissionNameRes = R.string.perm_notifications;
                                break;
                            case 1:
                                permissionNameRes = R.string.perm_exact_alarms;
                                break;
                            case 2:
                                permissionNameRes = R.string.perm_activity;
                                break;
                            case 3:
                                permissionNameRes = R.string.perm_usage;
                                break;
                            case 4:
                                permissionNameRes = R.string.perm_battery;
                                break;
                            case 5:
                                permissionNameRes = R.string.perm_overlay;
                                break;
                            case 6:
                                permissionNameRes = R.string.perm_full_screen;
                                break;
                            default:
                                Diagnostics.logUnexpected();
                                return null;
                        }
                        // The title formats the chosen permission name into the restricted-title
                        // template.
                        String title = StringModel.getStringFormat(R.string.restricted_title, new Object[]{StringModel.getString(permissionNameRes, composer)}, composer);
                        ProvidedKey typeScaleKey = Providers.TYPE_SCALE;
                        TextComposable.Text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).sectionHeader, composer, 0, 0, 131070);
                        TextComposable.Text(StringModel.getString(R.string.restricted_body, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typeScaleKey)).body, composer, 0, 0, 131070);
                        // A group wraps the four step lines, each drawn in body style in the fixed
                        // order of the array.
                        composer.startGroup(-1940109895);
                        Iterator steps = Collections.asList(new Integer[]{R.string.restricted_step_1, R.string.restricted_step_2,
                                R.string.restricted_step_3, R.string.restricted_step_4}).iterator();
                        while (steps.hasNext()) {
                            TextComposable.Text(StringModel.getString(((Number) steps.next()).intValue(), composer), null, 0L, 0L, 0L, null, 0L, 0, false,
                                    0, 0, ((TypeScale) composer.consume(Providers.TYPE_SCALE)).body, composer, 0, 0, 131070);
                        }
                        composer.endGroup(false);
                        Modifier rowModifier = InteractionExt.paddingEdges(rootModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                        // Buttons in the row are 8 units apart, and the row sits 6 units below the
                        // steps.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new StartAlignment((byte) 0)), LayoutKeys.TOP, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                        UiNodes.FACTORY.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, rowPolicy);
                        Updaters.set(setLocals, composer, rowLocals);
                        Updaters.set(setKeyHash, composer, rowKeyHash);
                        Updaters.run(composer, keyHashBlock);
                        Updaters.set(setModifier, composer, rowMaterialized);
                        // Both buttons take fillWeight, so they share the row width between them.
                        MaterialWidgets.PrimaryButton(StringModel.getString(R.string.restricted_open, composer), onOpenSettings, RowContent.fillWeight(rootModifier), composer, 0, 0);
                        MaterialWidgets.SecondaryButton(StringModel.getString(R.string.common_cancel, composer), onCancel, RowContent.fillWeight(rootModifier), composer, 0, 0);
                        // Closes the button row first, then the outer column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    // Any variant outside 0 to 6 lands here: a row cell showing an allowed label
                    // or an allow button for one permission type.
                    PermissionState permissionState = (PermissionState) first;
                    PermissionType type = (PermissionType) second;
                    Function1 onRequest = (Function1) third;
                    RowContent scope = (RowContent) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // permissionState must be non-null; getClass() throws a
                        // NullPointerException otherwise.
                        permissionState.getClass();
                        // The label appears when the type is in the granted collection; otherwise
                        // an Allow button is shown.
                        if (permissionState.granted.contains(type)) {
                            composer.startGroup(1087139290);
                            String allowedLabel = StringModel.getString(R.string.common_allowed, composer);
                            TextStyleSpec labelStyle = ((TypeScale) composer.consume(Providers.TYPE_SCALE)).sectionTitle;
                            TextComposable.Text(allowedLabel, null, ((Palette) composer.consume(PaletteProviders.PALETTE)).textMid, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1087398667);
                            String allowLabel = StringModel.getString(R.string.common_allow, composer);
                            // The request handler depends on the callback and the type's ordinal,
                            // and is rebuilt when either changes or nothing is stored yet.
                            boolean changed = composer.changed(onRequest) | composer.changedInt(type.ordinal());
                            Object onAllow = composer.rememberedValue();
                            if (changed || onAllow == empty) {
                                onAllow = new PermissionRequestLambda(onRequest, type, (byte) 28);
                                composer.updateRememberedValue(onAllow);
                            }
                            MaterialWidgets.Button(allowLabel, (ActionHandler) onAllow, null, composer, 0, 4);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }

    // Alternate argument order: the first two values are stored swapped.
    public ScreenContentLambda(Object second, Object first, Object third, byte variant, boolean swappedOrder) {
        // A call with (a, b, c, v, flag) stores a in second and b in first; the boolean only
        // selects this constructor and is not stored.
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
