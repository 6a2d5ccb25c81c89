// Stand-in for the schedule screen's reminder switch callback (renamed lambda): (reminder, enabled) -> viewModel.setReminderEnabled.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReminderSwitchCallback implements Function2<Object, Object, Object> {
    public final AppViewModel viewModel;
    public final byte kind;

    public ReminderSwitchCallback(AppViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reminder, Object enabled) {
        viewModel.setReminderEnabled((Reminder) reminder, (Boolean) enabled);
        return kotlin.Unit.INSTANCE;
    }
}
