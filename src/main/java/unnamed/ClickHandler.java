/*
 * Closes the reminder panel when one of its buttons is clicked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// The reminder panel's buttons (kind 0 snooze, 1 done):
public final class ClickHandler implements Function1<Object, Object> {
    public final AppViewModel viewModel;
    public final MutableValue panelState;
    public final byte kind;

    public ClickHandler(AppViewModel viewModel, MutableValue panelState, byte kind) {
        this.viewModel = viewModel;
        this.panelState = panelState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reminder) {
        // Whatever the kind or the reminder passed in, the only effect is clearing panelState,
        // which hides the panel.
        panelState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
