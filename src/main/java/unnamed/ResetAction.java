/*
 * An action with two behaviours chosen by mode: mode 0 clears a boolean flag and then runs the
 * wrapped action, while any other mode treats the state as a nullable SelectedItem.
 */
package unnamed;

import kotlin.Unit;

public final class ResetAction implements Action {
    public ResetAction(Action action,
            StateHolder mutableState, byte mode) {
        this.mode = mode;
        this.action = action;
        this.flag = mutableState;
    }

    public final byte mode;

    public final Action action;

    public final StateHolder flag;

    @Override
    public Object execute() {
        switch (mode) {
            case 0:
                // The flag is cleared before the action runs, so the action already sees false.
                flag.setValue(false);
                action.execute();
                return Unit.INSTANCE;
            default:
                // Clear a held selection first; only run the action when nothing is held
                SelectedItem current = (SelectedItem) flag.getValue();
                if (current != null) {
                    flag.setValue(null);
                } else {
                    action.execute();
                }
                return Unit.INSTANCE;
        }
    }

}
