/*
 * Captures every argument of one ScheduleContent call so Compose can rerun that call on its own
 * when its state changes. invoke replays the stored values with the composer it is given. The
 * rerun therefore sees the arguments from the last full composition, not new ones from the caller.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * ScheduleContent's restart block (kind 0 at the end of the group, 1 on its early exit): both call
 * it again with the same arguments, forcing the group to run.
 */
public final class ScheduleRecomposer implements Invokable {
    public final ScheduleState scheduleState;
    public final PermissionState permissionState;
    public final ClockSelection clockSelection;
    public final List schedules;
    public final Function1 onOpenReminder;
    public final Function2 onToggleReminder;
    public final ZeroArgAction onDismissNow;
    public final ZeroArgAction onClearResult;
    public final Function1 onRequestPermission;
    public final PaddingValues outerPadding;
    public final Instant now;
    /**
     * changed is the caller's change-bit mask and defaults is its default-argument mask; both are
     * passed back as captured, except that the lowest bit of changed is also set.
     */
    public final int changed;
    public final int defaults;
    public final byte kind;

    public ScheduleRecomposer(ScheduleState scheduleState, PermissionState permissionState, ClockSelection clockSelection, List schedules,
            Function1 onOpenReminder, Function2 onToggleReminder, ZeroArgAction onDismissNow, ZeroArgAction onClearResult,
            Function1 onRequestPermission, PaddingValues outerPadding, Instant now, int changed, int defaults, byte kind) {
        this.scheduleState = scheduleState;
        this.permissionState = permissionState;
        this.clockSelection = clockSelection;
        this.schedules = schedules;
        this.onOpenReminder = onOpenReminder;
        this.onToggleReminder = onToggleReminder;
        this.onDismissNow = onDismissNow;
        this.onClearResult = onClearResult;
        this.onRequestPermission = onRequestPermission;
        this.outerPadding = outerPadding;
        this.now = now;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScheduleScreens.ScheduleContent(scheduleState, permissionState, clockSelection, schedules, onOpenReminder, onToggleReminder,
                onDismissNow, onClearResult, onRequestPermission, outerPadding, now, (Composer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
