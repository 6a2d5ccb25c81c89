/*
 * Drives requests for special Android app permissions and reports each outcome through the
 * caller's callback. request answers at once when the type is already granted. Otherwise it
 * records a PermissionRequest as pending. Types with a runtime permission name are launched
 * through the registered activity-result launcher. For the other types, prepareIntents queues
 * settings screens, and requestNext starts them one at a time. finish clears pending, reads the
 * grant status from the observable state and, for some types on API 33 and later, publishes the
 * type on pendingFlow.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PermissionHelper {
    public final Context context;
    /**
     * Must be set before requesting a type that has a permission name.
     */
    public ActivityHost launcher;
    /**
     * The request in progress; finish clears it only if it still refers to the request being
     * finished.
     */
    public PermissionRequest pending;
    public final MutableState pendingFlow;
    /**
     * Holds the value PackageLookup gave at construction; finish and getState read whatever value
     * it holds.
     */
    public final MutableState state;
    /**
     * Main-looper handler used to post the 1500 ms fallback after a settings screen opens.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Per-type count of launched attempts that ended without a grant, kept for UsageAccess and
     * Overlay on API 33+.
     */
    public final LinkedHashMap attempts = new LinkedHashMap();

    public PermissionHelper(Context context) {
        context.getClass();
        this.context = context;
        this.state = States.mutableStateOf(PackageLookup.lookup(context));
        this.pendingFlow = States.mutableStateOf(null);
    }

    public final void finish(PermissionRequest request) {
        Boolean restricted = null;
        // A newer request started in the meantime stays pending.
        if (this.pending == request) {
            this.pending = null;
        }
        GrantedPermissions current = getState();
        PermissionType type = request.type;
        current.getClass();
        // granted is what the callback receives, taken from the state value rather than a fresh
        // system check.
        boolean granted = current.granted.contains(type);
        // The follow-up runs only when a screen was actually opened and the grant is still
        // missing.
        if (!granted && request.launched) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33 && (type == PermissionType.UsageAccess || type == PermissionType.Overlay)) {
                Integer previous = (Integer) attempts.get(type);
                int count = (previous != null ? previous.intValue() : 0) + 1;
                attempts.put(type, count);
                // On the first failure pendingFlow is set unless the app op is known to be
                // unrestricted; from the second failure on it is set unconditionally. Example:
                // Overlay fails once with mode 0, so restricted is false and nothing is published;
                // it fails again, the count is 2, and it is published.
                if (count < 2) {
                    PermissionType.companion.getClass();
                    Context context = this.context;
                    context.getClass();
                    if (sdk < 33) {
                        restricted = Boolean.FALSE;
                    } else {
                        try {
                            int mode = AppOpsHelper.checkMode(context.getSystemService(AppOpsManager.class),
                                    android.os.Process.myUid(), context.getPackageName());
                            // Mode 1 or 2 counts as restricted; a RuntimeException from the lookup
                            // leaves restricted null.
                            restricted = mode == 2 || mode == 1;
                        } catch (RuntimeException e) {
                        }
                    }
                    // An unknown (null) result is handled like a restricted one
                    if (!Checks.areEqual(restricted, Boolean.FALSE)) {
                        this.pendingFlow.setValue(type);
                    }
                } else {
                    this.pendingFlow.setValue(type);
                }
            }
        }
        // Every path through finish ends here, after any pendingFlow update.
        request.callback.invoke(Boolean.valueOf(granted));
    }

    public final GrantedPermissions getState() {
        return (GrantedPermissions) state.getValue();
    }

    public final void openVendorSettings(Vendor vendor) {
        vendor.getClass();
        Context context = this.context;
        context.getClass();
        VendorCompanion companion = Vendor.companion;
        Iterable candidates;
        // Each vendor ordinal maps to fixed candidate screens; ordinal 1 also adds the vendor's
        // own settingsIntent.
        switch (vendor.ordinal()) {
            case 0:
                companion.getClass();
                candidates = Lists.listOf(new Intent[]{VendorCompanion.createIntent("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"), VendorCompanion.createIntent("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity")});
                break;
            case 1:
                companion.getClass();
                candidates = Lists.listOf(new Intent[]{VendorCompanion.createIntent("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"), vendor.settingsIntent(context)});
                break;
            case 2:
                companion.getClass();
                candidates = Lists.listOf(new Intent[]{VendorCompanion.createIntent("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"), VendorCompanion.createIntent("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"), VendorCompanion.createIntent("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"), VendorCompanion.createIntent("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity")});
                break;
            default:
                Branches.noMatch();
                return;
        }
        ArrayList arrayList = new ArrayList();
        // Null candidates are dropped, and the app details screen is appended as the last resort.
        for (Object next : candidates) {
            if (next != null) {
                arrayList.add(next);
            }
        }
        Uri uri = Uri.parse("package:" + context.getPackageName());
        uri.getClass();
        PermissionType.companion.getClass();
        ArrayList intents = ListOps.plus(arrayList, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
        int size = intents.size();
        int i = 0;
        // Candidates are started in order, stopping at the first that launches; if none launches,
        // nothing else happens.
        while (i < size) {
            Object next = intents.get(i);
            i++;
            if (tryStart((Intent) next)) {
                break;
            }
        }
    }

    /**
     * Returns false and logs under the Permissions tag when no activity handles the intent or
     * starting it is not allowed; other exceptions propagate.
     */
    public final boolean tryStart(Intent intent) {
        try {
            this.context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.i("Permissions", "Not on this phone: " + intent);
        } catch (SecurityException e) {
            Log.i("Permissions", "Not allowed to open ".concat(String.valueOf(intent)));
        }
        return false;
    }

    public final void request(PermissionType type, Function1 callback) {
        // An already granted type gets callback(true) right away and records no pending request.
        if (type.isGranted(this.context)) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        PermissionRequest permissionRequest = new PermissionRequest(type, callback);
        // The request is recorded before anything is launched, so finish can match it later.
        this.pending = permissionRequest;
        String permission = type.permissionName();
        if (permission != null) {
            ActivityHost activityHost = this.launcher;
            if (activityHost == null) {
                // If throwUninitialized returns, the following throw null ends the method.
                Checks.throwUninitialized("launcher");
                throw null;
            }
            ActivityComponent activityComponent = activityHost.holder.activity;
            if (activityComponent != null) {
                ResultRegistry resultRegistry = activityComponent.registry;
                LinkedHashMap linkedHashMap = resultRegistry.codes;
                ArrayList arrayList = resultRegistry.pendingKeys;
                String str = activityComponent.key;
                Object obj3 = linkedHashMap.get(str);
                ArrangementPolicy arrangementPolicy = activityComponent.contract;
                // The launcher's key must already have a registered request code; otherwise the
                // launch is rejected.
                if (obj3 == null) {
                    IllegalStateException illegalStateException = new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + arrangementPolicy + " and input " + permission + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw illegalStateException;
                }
                int intValue = ((Number) obj3).intValue();
                // The key is marked pending before dispatch and removed again if dispatch throws,
                // so a failed launch leaves no stale key.
                arrayList.add(str);
                try {
                    resultRegistry.dispatch(intValue, arrangementPolicy, permission);
                } catch (Exception e) {
                    arrayList.remove(str);
                    throw e;
                }
            } else {
                Failures.checkFailed("Launcher has not been initialized");
            }
            return;
        }
        prepareIntents(permissionRequest);
    }

    public final void prepareIntents(PermissionRequest request) {
        PermissionType permissionType = request.type;
        Context context = this.context;
        context.getClass();
        Uri uri = Uri.parse("package:" + context.getPackageName());
        uri.getClass();
        List intentList = EmptyList.INSTANCE;
        // Settings screens by type ordinal: 0 app notification settings; 1 the exact-alarm request
        // on API 31+; 2 none; 3 usage access; 4 the battery-optimisation exemption, the vendor
        // screen and the general list; 5 overlay; 6 full-screen intent on API 34+. Below the
        // needed API the list stays empty.
        switch (permissionType.ordinal()) {
            case 0:
                intentList = Lists.listOfOne(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= 31) {
                    intentList = Lists.listOfOne(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", uri));
                }
                break;
            case 2:
                break;
            case 3:
                intentList = Lists.listOfOne(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                break;
            case 4: {
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", uri);
                Build.MANUFACTURER.getClass();
                Vendor.companion.getClass();
                Vendor vendor = VendorCompanion.currentVendor();
                // listOfNotNull drops the vendor entry when currentVendor() or its settingsIntent
                // gives null.
                intentList = Lists.listOfNotNull(new Intent[]{intent, vendor != null ? vendor.settingsIntent(context) : null, new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")});
                break;
            }
            case 5:
                intentList = Lists.listOfOne(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri));
                break;
            case 6:
                if (Build.VERSION.SDK_INT >= 34) {
                    intentList = Lists.listOfOne(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", uri));
                }
                break;
            default:
                Branches.noMatch();
                return;
        }
        PermissionType.companion.getClass();
        // The app details screen is always appended, so requestNext starts with at least one
        // intent.
        request.pendingIntents = ListOps.plus(intentList, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
        requestNext(request);
    }

    public final void requestNext(PermissionRequest request) {
        // Intents are consumed from the front, and each failed start moves on to the next one.
        while (!request.pendingIntents.isEmpty()) {
            Intent intent = (Intent) ListOps.first(request.pendingIntents);
            request.pendingIntents = ListOps.tail(request.pendingIntents);
            request.awaitingResult = false;
            if (tryStart(intent)) {
                request.launched = true;
                long launchedAt = request.launchedAt = SystemClock.elapsedRealtime();
                PermissionScreenFallback watcher = new PermissionScreenFallback(this, request, launchedAt, intent);
                // PermissionScreenFallback gets this request, its launch time and the intent, and
                // runs 1500 ms later.
                handler.postDelayed(watcher, 1500L);
                return;
            }
        }
        // Reached when every remaining intent failed to start; finish then reports the current
        // grant state.
        finish(request);
    }
}
