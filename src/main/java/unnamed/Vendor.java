/*
 * Lists the phone makers whose own settings must also let the app run. Each can build an explicit
 * intent to its battery screen for this app, using the companion's helpers. The companion also
 * maps the device's manufacturer string to one of these makers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

// Phone makers whose own battery or autostart screens must also allow the app.
public enum Vendor {
    Samsung,
    Xiaomi,
    Oppo;

    public static final VendorCompanion companion = new VendorCompanion();

    // The name shown beside the Open button. strings.xml has no vendor names yet, so this stays 0
    public final int labelRes = 0;

    // This maker's battery screen for the app, or null when it has none.
    public final Intent settingsIntent(Context context) {
        // Two makers get an explicit component intent from VendorCompanion.createIntent. Every
        // other constant falls to default and returns null, so a caller must check for null before
        // starting the intent.
        switch (this) {
            case Samsung:
                return VendorCompanion.createIntent("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity");
            case Xiaomi:
                // MIUI's per-app battery saver screen takes the package and its label.
                return VendorCompanion.createIntent("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity")
                        .putExtra("package_name", context.getPackageName())
                        .putExtra("package_label", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
            default:
                return null;
        }
    }
}
