package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * ScheduleScreen's restart block: calls it again with the same arguments, forcing the group to run.
 */
public final class RecomposeScreen implements Invokable {
    public final AppViewModel viewModel;
    public final PermissionState permissionState;
    public final Function1 openAlarm;
    public final Function1 permResultHandler;
    public final PaddingValues paddingValues;
    public final int changed;

    public RecomposeScreen(AppViewModel viewModel, PermissionState permissionState, Function1 openAlarm, Function1 permResultHandler, PaddingValues paddingValues, int changed) {
        this.viewModel = viewModel;
        this.permissionState = permissionState;
        this.openAlarm = openAlarm;
        this.permResultHandler = permResultHandler;
        this.paddingValues = paddingValues;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScheduleScreens.ScheduleScreen(viewModel, permissionState, openAlarm, permResultHandler, paddingValues, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
