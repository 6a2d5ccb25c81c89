/*
 * Returns the mode of that op for the uid and package; unsafeCheckOpNoThrow gives MODE_ERRORED
 * instead of throwing when the check fails, so callers compare the result with AppOpsManager's
 * mode constants.
 */
package unnamed;

import android.app.AppOpsManager;

// Reads the app op that Android 13 uses to hold back "restricted settings" for sideloaded apps.
public final class AppOpsHelper {
    public static final int checkMode(AppOpsManager manager, int uid, String packageName) {
        return manager.unsafeCheckOpNoThrow("android:access_restricted_settings", uid, packageName);
    }
}
