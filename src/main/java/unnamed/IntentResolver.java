/*
 * Wraps the package manager to name the default handler of an intent. It also starts activities,
 * reporting failure as false instead of throwing. resolve asks only for default-category matches
 * and falls back to the package name when no label loads.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

/**
 * Finds which app an intent would open, and launches intents without throwing.
 */
public final class IntentResolver {
    /**
     * Held as Object and cast back in resolve; it is taken once from the context at construction.
     */
    public final Object packageManager;

    public IntentResolver(Context context) {
        this.packageManager = context.getPackageManager();
    }

    /** The app that would handle intent, or null when none does. */
    public final AppTarget resolve(Intent intent) {
        PackageManager pm = (PackageManager) this.packageManager;
        ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null) {
            return null;
        }
        String packageName = info.activityInfo.packageName;
        CharSequence label = info.loadLabel(pm);
        return new AppTarget(packageName, label != null ? label.toString() : packageName);
    }

    /** False when no activity takes the intent or the start is refused. */
    public static boolean launch(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w("ClockApp", "Couldn't launch " + intent, e);
            return false;
        }
    }
}
