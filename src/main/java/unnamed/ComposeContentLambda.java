/*
 * Packs thirteen callbacks into one three-argument function, chosen by the kind byte fixed at
 * construction and fed by the single captured object. Many kinds are composable bodies that take a
 * composer and an integer flag word, then either emit UI or skip their group. Those bodies emit an
 * icon, a column node, a settings row, an animated icon, a button or labelled text. Two kinds
 * build pointer modifiers from remembered state. The rest react to a selection change or a
 * measured size, or, on completion, cancel a task, unlock a mutex or release a resource.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;


import com.aryanlanke.obderel.R;
import kotlin.jvm.functions.Function1;

/**
 * Because kind is final, each instance runs one branch of invoke for its whole life; kinds outside
 * 0 to 11 fall to the default, modifier-building branch.
 */
public final class ComposeContentLambda implements TriFunction {
    /**
     * Selects the switch branch; the casts in that branch assume captured has a matching type, so
     * a mismatched pair fails with ClassCastException on the first call.
     */
    public final byte kind;
    public final Object captured;

    /**
     * Fixes kind 7, so a later invoke clears the mutex owner and unlocks it.
     */
    public ComposeContentLambda(Mutex mutex, SelectRegistration registration) {
        this.kind = (byte) 7;
        this.captured = mutex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Returned by every branch except 3, which returns a Boolean, and 11 and the default,
        // which return a modifier.
        Unit unit = Unit.INSTANCE;
        // Read only by branch 3; it starts true and is cleared on each path that sends no new
        // value.
        boolean z = true;
        switch (this.kind) {
            case 0:
                ((CancellableTask) this.captured).cancel((Throwable) obj);
                return unit;
            case 1:
                Composer composer1 = (Composer) obj2;
                int flags1 = ((Integer) obj3).intValue();
                // The second argument is false only when bits 0 and 4 of the flags mask to exactly
                // 16, so flags 16 gives false and 17 gives true; shouldExecute combines it with
                // bit 0 to choose between drawing and skipToGroupEnd.
                if (composer1.shouldExecute(flags1 & 1, (flags1 & 0x11) != 16)) {
                    // Draws the captured painter 22 units square, with 0L as its colour argument.
                    Icon.draw((Painter) this.captured, null, Sizing.size(EmptyModifier.INSTANCE, 22.0f), 0L, composer1, 432, 8);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposableContent content = (ComposableContent) this.captured;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ModifierChain modifier = Modifiers.then(EmptyModifier.INSTANCE, Insets.INSTANCE);
                    ColumnPolicy policy = ColumnPolicies.measurePolicy(Arrangements.TOP, ExactAlarms.START, composer, 0);
                    // Long.hashCode folds the 64-bit compound key into an int by XORing its high
                    // and low 32-bit halves.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = Modifiers.materialize(composer, modifier);
                    ComposeUiNode.INSTANCE.getClass();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // These setters run after the node is started and before content is invoked,
                    // so the children are emitted into a node that already has its policy, locals,
                    // key hash and modifier.
                    ComposeUtils.set(ExactAlarms.SET_MEASURE_POLICY, composer, policy);
                    ComposeUtils.set(ExactAlarms.SET_LOCALS, composer, locals);
                    ComposeUtils.set(ExactAlarms.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposeUtils.update(composer, ExactAlarms.UPDATE_KEY_HASH);
                    ComposeUtils.set(ExactAlarms.SET_MODIFIER, composer, materialized);
                    content.invoke(ColumnContentScope.INSTANCE, composer, 6);
                    // Closes the node begun by startReusableNode, after the children have been
                    // emitted.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                TextFieldController controller = (TextFieldController) this.captured;
                // obj and obj2 are the start and end offsets, and obj3 says whether they need no
                // mapping.
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                // The returned boolean tells whether a new value was sent. It is false when the
                // field is disabled, the selection is unchanged, or the range falls outside the
                // text.
                // Offsets in the shown (transformed) text are mapped back to the stored text.
                if (!booleanValue) {
                    intValue = controller.offsetMapping.toOriginal(intValue);
                }
                if (!booleanValue) {
                    intValue2 = controller.offsetMapping.toOriginal(intValue2);
                }
                // the selection keeps its start in the high and its end in the low 32 bits
                if (!controller.enabled || (intValue == (int) (controller.value.selection >> 32) && intValue2 == (int) (controller.value.selection & 0xffffffffL))) {
                    z = false;
                } else if (Math.min(intValue, intValue2) >= 0 && Math.max(intValue, intValue2) <= controller.value.text.text.length()) {
                    // A collapsed cursor, or a change flagged by obj3, hides the toolbar and
                    // handles; a real span enters selection mode instead.
                    if (booleanValue || intValue == intValue2) {
                        SelectionManager selectionManager = controller.selectionManager;
                        selectionManager.setToolbarVisible(false);
                        selectionManager.setHandleState(HandleMode.None);
                    } else {
                        controller.selectionManager.enterSelectionMode(true);
                    }
                    // The text is sent unchanged; only the selection range is replaced.
                    controller.state.onValueChange.accept(new TextFieldValue(controller.value.text, Ranges.of(intValue, intValue2)));
                } else {
                    SelectionManager outOfRangeManager = controller.selectionManager;
                    outOfRangeManager.setToolbarVisible(false);
                    outOfRangeManager.setHandleState(HandleMode.None);
                    z = false;
                }
                return Boolean.valueOf(z);
            case 4:
                LayoutNodeUpdater updater = (LayoutNodeUpdater) this.captured;
                Measurable k = (Measurable) obj;
                Placeable k2 = (Placeable) obj2;
                LayoutBounds bounds = (LayoutBounds) obj3;
                // Only the placeable's measured size is used, and it goes to the updater's target
                // together with the default arrangement policy.
                long c2 = k2.measuredSize();
                updater.target.update(c2, ArrangementPolicy.defaultPolicy);
                return unit;
            case 5:
                Context context = (Context) this.captured;
                ((ColumnContentScope) obj).getClass();
                Composer composer2 = (Composer) obj2;
                int flags5 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(flags5 & 1, (flags5 & 0x11) != 16)) {
                    String s = StateFactory.stringResource(R.string.settings_feedback, composer2);
                    String detail = StateFactory.stringResource(R.string.settings_feedback_detail, composer2);
                    ClickRole role = new ClickRole(0);
                    // The click action is rebuilt only when the context instance changes or no
                    // value is remembered yet, so recompositions with the same context reuse one
                    // action object.
                    boolean contextChanged = composer2.changedInstance(context);
                    Object onClick = composer2.rememberedValue();
                    if (contextChanged || onClick == ComposerDefaults.EMPTY) {
                        onClick = new ContextAction(context, (byte) 12);
                        composer2.updateRememberedValue(onClick);
                    }
                    // Builds a clickable settings row with the feedback title, its detail text and
                    // the trailing icon.
                    SettingsWidgets.item(s, ModifierExtensions.clickable(EmptyModifier.INSTANCE, false, null, role, (Action) onClick, 11), detail, false, AppIcons.TRAILING_CONTENT, composer2, 24576, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 6:
                ((RowContentScope) obj).getClass();
                Composer composer3 = (Composer) obj2;
                int flags6 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute(flags6 & 1, (flags6 & 0x11) != 16)) {
                    // Successive rememberedValue reads map to successive slots, so each lambda
                    // stays tied to its own slot across recompositions; swapping these blocks
                    // would swap the lambdas.
                    Object first = composer3.rememberedValue();
                    if (first == ComposerDefaults.EMPTY) {
                        first = new SimpleLambda((byte) 10);
                        composer3.updateRememberedValue(first);
                    }
                    Function1 onFirst = (Function1) first;
                    Object second = composer3.rememberedValue();
                    if (second == ComposerDefaults.EMPTY) {
                        second = new SimpleLambda((byte) 11);
                        composer3.updateRememberedValue(second);
                    }
                    // Animates the captured icon source under the label "signal", passing the two
                    // remembered lambdas.
                    AnimatedContents.AnimatedContent((IconSource) this.captured, null, onFirst, null, "signal", (Function1) second, ModifierExtensions.DEFAULT, composer3, 1794432, 10);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 7:
                Mutex mutex = (Mutex) this.captured;
                Throwable cause = (Throwable) obj;
                Object unitArg = ((Unit) obj2);
                Object coroutineContext = obj3;
                // clears the owner and releases the lock
                Mutex.OWNER.set(mutex, null);
                // Unlocks with a null owner, matching the owner just cleared.
                mutex.unlock(null);
                return unit;
            case 8:
                Releasable releasable = (Releasable) this.captured;
                Throwable failure = (Throwable) obj;
                Object releaseArg = ((Unit) obj2);
                Object releaseContext = obj3;
                // Releases the captured resource whatever the failure argument holds, null
                // included.
                releasable.release();
                return unit;
            case 9:
                ((RowContentScope) obj).getClass();
                Composer composer4 = (Composer) obj2;
                int flags9 = ((Integer) obj3).intValue();
                if (composer4.shouldExecute(flags9 & 1, (flags9 & 0x11) != 16)) {
                    // Shows a button with the common "open" label that runs the captured action.
                    SettingsWidgets.button(StateFactory.stringResource(R.string.common_open, composer4), (Action) this.captured, null, composer4, 0, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 10:
                ReminderKind entry = (ReminderKind) this.captured;
                ((RowContentScope) obj).getClass();
                Composer composer5 = (Composer) obj2;
                int flags10 = ((Integer) obj3).intValue();
                if (composer5.shouldExecute(flags10 & 1, (flags10 & 0x11) != 16)) {
                    // Both the label, taken from the entry's labelRes, and the 18-unit trailing
                    // icon after it use the scheme's muted colour.
                    String s2 = StateFactory.stringResource(entry.labelRes, composer5);
                    TextStyle textStyle = ((TextStyles) composer5.consume(TextStyleLocals.KEY)).body;
                    LocalKey colorKey = ColorLocals.SCHEME;
                    TextComposable.text(s2, null, ((Palette) composer5.consume(colorKey)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer5, 0, 0, 131066);
                    long j = ((Palette) composer5.consume(colorKey)).muted;
                    Icon.draw(AppIcons.TRAILING, null, Sizing.size(ModifierExtensions.padding(EmptyModifier.INSTANCE, 6.0f, 0.0f, 0.0f, 0.0f, 14), 18.0f), j, composer5, 432, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 11:
                TapHandler handler = (TapHandler) this.captured;
                ModifierChain qr = (ModifierChain) obj;
                Composer composer6 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // Opens a replace group that end(false) closes just before returning; the
                // remembered reads between them must keep their order.
                composer6.startReplaceGroup(-102778667);
                Object scope = composer6.rememberedValue();
                EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
                if (scope == emptyMarker) {
                    // A coroutine scope tied to the composition is created once and kept in its
                    // slot.
                    scope = Effects.createCompositionCoroutineScope(composer6);
                    composer6.updateRememberedValue(scope);
                }
                TaskScope taskScope = (TaskScope) scope;
                Object holder = composer6.rememberedValue();
                if (holder == emptyMarker) {
                    // Press state starts null and is shared by the launched effect and the gesture
                    // handler.
                    holder = StateFactory.mutableStateOf(null);
                    composer6.updateRememberedValue(holder);
                }
                MutableValue pressState = (MutableValue) holder;
                // The gesture reads the handler through this state, so it can see a newer handler
                // than the one it was built with.
                MutableValue latestHandler = StateFactory.rememberUpdatedState(handler, composer6);
                boolean keyChanged = composer6.changed(null);
                Object effect = composer6.rememberedValue();
                // The effect is keyed on null, so after the first composition it is rebuilt only
                // when changed(null) reports a change.
                if (keyChanged || effect == emptyMarker) {
                    effect = new StateSetter(pressState, (byte) 12);
                    composer6.updateRememberedValue(effect);
                }
                Effects.launchedEffect(null, (Function1) effect, composer6);
                boolean changed11 = composer6.changedInstance(taskScope) | composer6.changed(null) | composer6.changed(latestHandler);
                Object gesture = composer6.rememberedValue();
                if (changed11 || gesture == emptyMarker) {
                    // Rebuilt when the scope instance, the null key or the handler state changes.
                    gesture = new PressGestureHandler(taskScope, pressState, latestHandler);
                    composer6.updateRememberedValue(gesture);
                }
                // The result is built from EmptyModifier.INSTANCE; the incoming modifier qr is not
                // chained.
                ModifierChain result = PointerModifiers.pointerInput(EmptyModifier.INSTANCE, null, (SuspendBlock) gesture);
                composer6.end(false);
                return result;
            default:
                SelectionManager manager = (SelectionManager) this.captured;
                ModifierChain qr2 = (ModifierChain) obj;
                Composer composer7 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // Same open-and-close pairing as branch 11: end(false) closes this group before
                // returning.
                composer7.startReplaceGroup(1980580247);
                ScreenDensity density = (ScreenDensity) composer7.consume(DensityLocals.DENSITY);
                Object offsetHolder = composer7.rememberedValue();
                if (offsetHolder == ComposerDefaults.EMPTY) {
                    // The offset state starts at a packed zero offset and is the same object
                    // passed to both callbacks below.
                    offsetHolder = StateFactory.mutableStateOf(new OffsetBox(0L));
                    composer7.updateRememberedValue(offsetHolder);
                }
                MutableValue offsetState = (MutableValue) offsetHolder;
                boolean managerChanged = composer7.changedInstance(manager);
                Object positionHolder = composer7.rememberedValue();
                if (managerChanged || positionHolder == ComposerDefaults.EMPTY) {
                    // Rebuilt whenever the manager instance changes, so the callback always refers
                    // to the current manager.
                    positionHolder = new PositionCallback(manager, offsetState, (byte) 2);
                    composer7.updateRememberedValue(positionHolder);
                }
                Action onPosition = (Action) positionHolder;
                boolean densityChanged = composer7.changed(density);
                Object dragHolder = composer7.rememberedValue();
                if (densityChanged || dragHolder == ComposerDefaults.EMPTY) {
                    // Rebuilt on a density change, while keeping the same offset state object.
                    dragHolder = new DragCallback(density, offsetState, (byte) 0);
                    composer7.updateRememberedValue(dragHolder);
                }
                // Unlike branch 11, the incoming modifier is kept and the gesture element is
                // appended to it.
                ModifierChain chained = Modifiers.then(qr2, new GestureElement(onPosition, (Function1) dragHolder, (byte) 8));
                composer7.end(false);
                return chained;
        }
    }

    /**
     * Used for every kind; the caller must pair kind with a captured object of the type its branch
     * casts to.
     */
    public ComposeContentLambda(Object obj, byte kind) {
        this.kind = kind;
        this.captured = obj;
    }
}
