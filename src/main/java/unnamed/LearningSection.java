/*
 * Composes the learning card. It remembers a LearningState flow from the app, collects it as
 * state, and passes the current value with two callbacks to LearningCard inside a HomeCards card.
 * The switch writes the learning setting through ScreenActions, and reset clears the wake history.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// The learning section:
final class LearningSection {
    private LearningSection() {
    }

    static void show(final Composer c, final com.obderel.app.ObderelApp app) {
        c.startGroup(0xab00);
        // The flow is made once, so the collection keeps running across compositions.
        Object flow = AppRoot.remember(c, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return LearningState.flow(app);
            }
        });
        Object current = Flows.collectState(flow, c).getValue();
        // Until the flow has produced a LearningState, the card shows learning on with
        // SleepModel.DEFAULT.
        final LearningState state = current instanceof LearningState ? (LearningState) current : new LearningState(true, SleepModel.DEFAULT);
        final Toggle onSelect = new Toggle(app);
        final UiAction onReset = new UiAction() {
            @Override
            public Object execute() {
                WakeHistory.of(app).clear();
                return kotlin.Unit.INSTANCE;
            }
        };
        HomeCards.Card(0, 0, new TriFunction() {
            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                ObderelUtilsKt.LearningCard(state, onSelect, onReset, (UiComposer) c, 0);
                return kotlin.Unit.INSTANCE;
            }
        }, c, null);
        c.endGroup(false);
    }

    // The learning switch's callback:
    static final class Toggle implements ItemCallback, Function1<Object, Object> {
        final com.obderel.app.ObderelApp app;

        Toggle(com.obderel.app.ObderelApp app) {
            this.app = app;
        }

        @Override
        public Object invoke(Object checked) {
            // checked must be a Boolean; any other value fails the cast before the setting is
            // written.
            ScreenActions.setLearning(app, (Boolean) checked);
            return kotlin.Unit.INSTANCE;
        }
    }
}
