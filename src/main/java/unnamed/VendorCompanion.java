/*
 * Static helpers for maker-specific settings. One builds an explicit intent for a named activity
 * in a new task. The other maps Build.MANUFACTURER to a Vendor constant.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

// Finds the phone maker and builds intents for its settings screens.
public final class VendorCompanion {
    public static final Intent createIntent(String packageName, String className) {
        // FLAG_ACTIVITY_NEW_TASK is what lets the intent be started from a non-activity context.
        return new Intent().setComponent(new ComponentName(packageName, className)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    // The maker of this phone, from Build.MANUFACTURER, or null for one without its own screens.
    public static final Vendor currentVendor() {
        String maker = Build.MANUFACTURER;
        if (maker == null) {
            return null;
        }
        // Lower-casing with Locale.ROOT keeps matching the same whatever the device language.
        // Substring checks let each sub-brand listed here map to its parent constant.
        maker = maker.toLowerCase(Locale.ROOT);
        if (maker.contains("samsung")) {
            return Vendor.Samsung;
        }
        if (maker.contains("xiaomi") || maker.contains("redmi") || maker.contains("poco")) {
            return Vendor.Xiaomi;
        }
        if (maker.contains("oppo") || maker.contains("oneplus") || maker.contains("realme")) {
            return Vendor.Oppo;
        }
        return null;
    }
}
