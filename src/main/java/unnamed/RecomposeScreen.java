/*
 * Keeps every argument ScheduleScreen was called with, so the composer can call it again
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * ScheduleScreen's restart block: calls it again with the same arguments, forcing the group to run.
 */
public final class RecomposeScreen implements Invokable {
    /**
     * The fields are fixed at construction. A rerun uses these very objects even if newer ones
     * have been composed since.
     */
    public final AppViewModel viewModel;
    public final PermissionState permissionState;
    public final Function1 onRequestPermission;
    public final Function1 onOpenReminder;
    public final PaddingValues paddingValues;
    public final int changed;

    public RecomposeScreen(AppViewModel viewModel, PermissionState permissionState, Function1 onRequestPermission, Function1 onOpenReminder, PaddingValues paddingValues, int changed) {
        this.viewModel = viewModel;
        this.permissionState = permissionState;
        this.onRequestPermission = onRequestPermission;
        this.onOpenReminder = onOpenReminder;
        this.paddingValues = paddingValues;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit of changed is set to force the group. The other flag bits pass through
        // unchanged.
        ScheduleScreens.ScheduleScreen(viewModel, permissionState, onRequestPermission, onOpenReminder, paddingValues, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
