/*
 * Composable body run inside a box scope. It first works out from the composer's flags whether it
 * can skip, and skips if so. Otherwise it builds one animated box node for the current UiState.
 * The node enters with a fade and a scale from 0.92 plus a size change, and it leaves with a fade
 * and a scale to 0.96. A ReminderPanel goes to ContentPanels.show and a LoadingState goes to
 * ProgressIndicators.show. Each gets callbacks that are kept in the composer, so they survive
 * recomposition. Every group opened on the way must be closed in reverse order before returning.
 */
package unnamed;

import kotlin.Unit;
import java.time.Duration;
import kotlin.jvm.functions.Function1;

/**
 * Draws a tinted scrim, then animates in the panel for the current UI state, which is either a
 * reminder or the watch-window picker.
 */
public final class AnimatedContentHost implements ComposableFunction3 {

    public final boolean dark;
    /**
     * Read on every invocation; a null value leaves only the scrim on screen.
     */
    public final MutableValue state;
    public final AppViewModel reminders;
    public final RetryState settings;
    /**
     * Handed to every callback built in invoke.
     */
    public final MutableValue visibleState;


    public AnimatedContentHost(boolean dark, MutableValue visible, AppViewModel reminders, RetryState settings, MutableValue dismissState) {
        this.dark = dark;
        this.state = visible;
        this.reminders = reminders;
        this.settings = settings;
        this.visibleState = dismissState;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object flags) {

        BoxScope boxscopeimpl = (BoxScope) boxScope;
        Composer composer_impl = (Composer) composer;
        int integer = (Integer) flags;

        // Bits 1 and 2 both clear mean the caller did not say whether the scope changed, so it is
        // checked here. Bit 8 clear picks changedInstance and bit 8 set picks changed, and the
        // answer is recorded as 4 (changed) or 2 (same).
        if ((integer & 6) == 0) {
            int i;
            if ((integer & 8) == 0) {
                i = composer_impl.changedInstance(boxscopeimpl) ? 4 : 2;
            } else {
                i = composer_impl.changed(boxscopeimpl) ? 4 : 2;
            }
            integer |= i;
        }

        // With flags 16 and an unchanged scope, integer becomes 18, and 18 & 0x13 is 18, so the
        // second argument is false. Bit 0 is passed on separately as the first argument.
        if (!composer_impl.shouldExecute(integer & 1, (integer & 0x13) != 18)) {
            composer_impl.skipToGroupEnd();
            return Unit.INSTANCE;
        }


        Modifier inputs = Sizing.spec;
        ColorValue colorValue = (ColorValue) composer_impl.consume(Locals.CONTENT_COLOR);
        long contentColor = colorValue.value;

        // Scrim alpha is 0.25 when dark and 0.7 otherwise, applied over the current content
        // color.
        Layouts.box(
                Modifiers.background(inputs, Transitions.alpha(
                        this.dark ? 0.25f : 0.7f,
                        contentColor), Shapes.RECTANGLE), composer_impl, 0);

        final UiState targetState = (UiState) this.state.getValue();
        // A null state gets an empty group under its own key, distinct from the key used below,
        // and returns with no panel.
        if (targetState == null) {
            composer_impl.startGroup(-1381436678);
            composer_impl.endGroup(false);
            return Unit.INSTANCE;
        }
        composer_impl.startGroup(-1381436677);
        // targetState is handed to startProvider, so the group below is tied to this state value.
        composer_impl.startProvider(1041848234, 0, targetState, null);

        Alignment align = Alignments.CENTER;
        EnterExitTransition<Density> scope = ScaleTransitions.fadeScaleIn(SpringSpec.forDuration(340, 2, align), 0.92f, 4);
        SpringSpec<Size> springSpec = SpringSpec.forDuration(340, 2, align);

        // EmptyMarker.INSTANCE marks an empty slot. The Snapshot is built on the first composition
        // only and then reused as the size sampler's function.
        Object nextValue = composer_impl.rememberedValue();
        if (nextValue == EmptyMarker.INSTANCE) {
            nextValue = new Snapshot((byte) 23);
            composer_impl.updateRememberedValue(nextValue);
        }
        // The enter transition is the fade-scale-in plus a size change sampled through the
        // remembered function. The fade-scale-out is the exit transition, and both are passed to
        // the scope's align.
        Modifier animated = boxscopeimpl.align(scope.plus(new EnterExitTransition(new TransitionData(null, new ChangeSize(new Sampler((Function1) nextValue, (byte) 1), springSpec),
                null, null, null, 125))), ScaleTransitions.fadeScaleOut(SpringSpec.forDuration(340, 6, null), 0.96f, 4));
        final MeasurePolicy measurePolicy = Layouts.boxMeasurePolicy(ExactAlarms.TopStart, false);
        final int compositeKeyHashCode = Long.hashCode(composer_impl.compositeKeyHash);

        final CompositionLocalMap localMap = composer_impl.currentCompositionLocalScope();
        Modifier modifier = Coroutines.composed(composer_impl, animated);

        // The node must be created or reused before the updateIfChanged calls below. Those calls
        // apply the measure policy, locals, key hash and modifier to the node, and each skips a
        // value equal to the last one.
        composer_impl.startReusableNode();
        // A node is created only while inserting. Otherwise the existing node is reused.
        if (composer_impl.inserting) composer_impl.createNode();
        else composer_impl.useNode();

        ComposeUtils.updateIfChanged(ExactAlarms.MEASURE_POLICY, composer_impl, measurePolicy);
        ComposeUtils.updateIfChanged(ExactAlarms.SET_LOCALS, composer_impl, localMap);
        ComposeUtils.updateIfChanged(ExactAlarms.HASH_CODE, composer_impl, Integer.valueOf(compositeKeyHashCode));
        ComposeUtils.launchEffect(composer_impl, ExactAlarms.EFFECT_KEY);
        ComposeUtils.updateIfChanged(ExactAlarms.MODIFIER_KEY, composer_impl, modifier);

        if (targetState instanceof ReminderPanel) {
            composer_impl.startGroup(432002673);
            Reminder reminder = ((ReminderPanel) targetState).reminder;
            AppViewModel viewModel = this.reminders;
            boolean changed = composer_impl.changed(viewModel);

            // Rebuilt when the view model differs from the one seen last time, so the handler
            // never holds an old view model; otherwise the stored handler is reused.
            Object onSnooze = composer_impl.rememberedValue();
            if (changed || onSnooze == EmptyMarker.INSTANCE) {
                onSnooze = new ClickHandler(viewModel, this.visibleState, (byte) 0);
                composer_impl.updateRememberedValue(onSnooze);
            }

            boolean changed1 = composer_impl.changed(viewModel);
            Object onDismiss = composer_impl.rememberedValue();
            if (changed1 || onDismiss == EmptyMarker.INSTANCE) {
                // Differs from the handler above only in kind byte 1 instead of 0.
                onDismiss = new ClickHandler(viewModel, this.visibleState, (byte) 1);
                composer_impl.updateRememberedValue(onDismiss);
            }

            // Depends only on visibleState, so it is created once and not rebuilt later.
            Object onContentReady = composer_impl.rememberedValue();
            if (onContentReady == EmptyMarker.INSTANCE) {
                onContentReady = new StateAction(this.visibleState, (byte) 4);
                composer_impl.updateRememberedValue(onContentReady);
            }

            ContentPanels.show(reminder, (Function1) onSnooze, (Function1) onDismiss,
                    (Thunk) onContentReady, composer_impl, 3080);
            composer_impl.endGroup(false);
        } else if (targetState instanceof LoadingState) {
            composer_impl.startGroup(507563362);
            RetryState retry = this.settings;
            Object currentWindow = SuspendCalls.collectAsState(retry.window, composer_impl).getValue();
            WatchWindow window = (WatchWindow) currentWindow;
            // Until the store is read there is no window; it is shown as zero length.
            Duration windowLength = window != null ? window.duration : null;
            if (windowLength == null) {
                windowLength = DurationLimits.ZERO;
            }

            // Keyed on the RetryState in the same way the reminder handlers are keyed on the view
            // model.
            boolean changed2 = composer_impl.changed(retry);
            Object obj3 = composer_impl.rememberedValue();

            if (changed2 || obj3 == EmptyMarker.INSTANCE) {
                obj3 = new DispatchContinuation(retry, this.visibleState, (byte) 11);
                composer_impl.updateRememberedValue(obj3);
            }
            Object obj5 = composer_impl.rememberedValue();
            if (obj5 == EmptyMarker.INSTANCE) {
                obj5 = new StateAction(this.visibleState, (byte) 5);
                composer_impl.updateRememberedValue(obj5);
            }
            ProgressIndicators.show(windowLength, (Function1) obj3, (Thunk) obj5, composer_impl, 384);
            composer_impl.endGroup(false);

        } else {
            // Only ReminderPanel and LoadingState are handled; any other state closes an empty
            // group and ends at Diagnostics.unreachable.
            composer_impl.startGroup(432001301);
            composer_impl.endGroup(false);
            Diagnostics.unreachable();
            return null;
        }

        // Closes the node, then the provider started with targetState, then the outer group; the
        // closing must mirror the opening order.
        composer_impl.endGroup(true);
        composer_impl.endGroup(false);
        composer_impl.endGroup(false);
        return Unit.INSTANCE;
    }
}
