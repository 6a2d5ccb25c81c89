/*
 * Enumerates the permissions the app requests and checks each one against the running system.
 * permissionName gives the runtime permission to request in a dialog when one exists on this API
 * level; the others are granted in settings screens. isGranted answers for each type and treats a
 * permission as granted on API levels that have no such requirement.
 */
package unnamed;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

/**
 * The permissions the app asks for, in the order the permission screen lists them (its strings go
 * by ordinal). isGranted checks each against the system.
 */
public enum PermissionType {
    Notifications,
    ExactAlarms,
    Activity,
    UsageAccess,
    Battery,
    Overlay,
    FullScreen;

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** The runtime permission asked for in the system dialog; null for the ones granted in a settings screen. */
    public final String permissionName() {
        switch (this) {
            case Notifications:
                // Below API 33 notifications need no runtime permission, so there is nothing to
                // ask for in a dialog.
                return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.POST_NOTIFICATIONS : null;
            case Activity:
                return Build.VERSION.SDK_INT >= 29 ? Manifest.permission.ACTIVITY_RECOGNITION : null;
            default:
                return null;
        }
    }

    public final boolean isGranted(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        switch (this) {
            case Notifications:
                // From API 33 the runtime permission must be held, and even then the user may have
                // turned notifications off for the app.
                if (sdk >= 33 && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
                return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
            case ExactAlarms:
                // Exact alarms need special access only from API 31; before that they are always
                // allowed.
                return sdk < 31 || context.getSystemService(AlarmManager.class).canScheduleExactAlarms();
            case Activity:
                return sdk < 29 || context.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
            case UsageAccess: {
                AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                // API 29 and later use unsafeCheckOpNoThrow and earlier levels use checkOpNoThrow;
                // either way only MODE_ALLOWED counts, so a default or ignored mode reads as not
                // granted.
                int mode = sdk >= 29
                        ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                        : appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED;
            }
            case Battery:
                // Granted when the app is exempt from battery optimization.
                return context.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(context.getPackageName());
            case Overlay:
                return Settings.canDrawOverlays(context);
            default:
                // Full-screen intents need a grant only from Android 14.
                return sdk < 34 || context.getSystemService(NotificationManager.class).canUseFullScreenIntent();
        }
    }
}
