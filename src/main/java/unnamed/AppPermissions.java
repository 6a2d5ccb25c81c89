/*
 * Builds the home screen's permissions section and keeps its granted set current. helperFor
 * registers a result launcher whose answer re-reads the set and finishes any pending request.
 * request starts one permission through the PermissionHelper. watchResume re-reads the set on each
 * resume of the activity and finishes a request whose screen was launched. section draws a card
 * for a PermissionType waiting in pendingFlow, whose open action goes to the app's details screen,
 * and then one card with a row per permission.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.aryanlanke.obderel.R;
import com.obderel.app.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The permissions section:
final class AppPermissions {
    private AppPermissions() {
    }

    // Runtime permissions go through the activity's result registry; the answer ends the request.
    static PermissionHelper helperFor(final MainActivity activity) {
        // Made before the launcher so the result callback can capture it; the launcher is attached
        // through the host afterwards.
        final PermissionHelper helper = new PermissionHelper(activity);
        ActivityHost.Holder holder = new ActivityHost.Holder();
        holder.activity = ActivityComponent.register(activity.activityResultRegistry, "obderel.permission", new ArrangementPolicy((byte) 0), new Function1() {
            @Override
            public Object invoke(Object granted) {
                // The granted argument is ignored: the whole set is read again, which also catches
                // changes made elsewhere.
                helper.state.setValue(PackageLookup.lookup(activity));
                // Only a request still pending is finished; with none pending, only the re-read
                // happens.
                if (helper.pending != null) {
                    helper.finish(helper.pending);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
        helper.launcher = new ActivityHost(holder);
        return helper;
    }

    /**
     * Any type not named in a case gets the full-screen label.
     */
    static int nameRes(PermissionType type) {
        switch (type) {
            case Notifications:
                return R.string.perm_notifications;
            case ExactAlarms:
                return R.string.perm_exact_alarms;
            case Activity:
                return R.string.perm_activity;
            case UsageAccess:
                return R.string.perm_usage;
            case Battery:
                return R.string.perm_battery;
            case Overlay:
                return R.string.perm_overlay;
            default:
                return R.string.perm_full_screen;
        }
    }

    // Asks for the permission; when the request ends, the granted set is read again.
    static void request(final MainActivity activity, final PermissionHelper helper, PermissionType type) {
        // This callback only re-reads the set; finishing the request is left to the other paths.
        helper.request(type, new Function1() {
            @Override
            public Object invoke(Object granted) {
                helper.state.setValue(PackageLookup.lookup(activity));
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    // Coming back to the activity (from a permission's settings screen) reads the granted set again...
    static void watchResume(Composer c, final MainActivity activity, final PermissionHelper helper) {
        // The callbacks are registered when the effect starts and unregistered by the returned
        // function when it is disposed.
        Composer.disposableEffect(new Function1() {
            @Override
            public Object invoke(Object scope) {
                final Application.ActivityLifecycleCallbacks callbacks = new ResumeWatcher(activity) {
                    @Override
                    public void onActivityResumed(Activity resumed) {
                        // The callbacks are application-wide, so resumes of the app's other
                        // activities are ignored.
                        if (resumed != activity) {
                            return;
                        }
                        helper.state.setValue(PackageLookup.lookup(activity));
                        PermissionRequest pending = helper.pending;
                        // Only a request that launched its screen is finished; a resume before the
                        // launch leaves it pending.
                        if (pending != null && pending.launched) {
                            helper.finish(pending);
                        }
                    }

                    // Leaving the foreground after a launch means the launched screen showed, so the fallback keeps it.
                    @Override
                    public void onActivityPaused(Activity paused) {
                        if (paused == activity && helper.pending != null && helper.pending.launched) {
                            helper.pending.awaitingResult = true;
                        }
                    }
                };
                activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
                return new Function0() {
                    @Override
                    public Object invoke() {
                        activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
                        return kotlin.Unit.INSTANCE;
                    }
                };
            }
        }, c, helper);
    }

    // Lifecycle callbacks that only care about resumes.
    abstract static class ResumeWatcher implements Application.ActivityLifecycleCallbacks {
        final Activity activity;

        ResumeWatcher(Activity activity) {
            this.activity = activity;
        }

        /**
         * Every callback is a no-op here, so subclasses override only what they need.
         */
        @Override
        public void onActivityCreated(Activity a, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
        }
    }

    /**
     * Everything is drawn inside one group, and both branches below open and close their own
     * group, so the structure has the same shape whichever branch runs.
     */
    static void section(final Composer c, final MainActivity activity, final PermissionHelper helper) {
        c.startGroup(0xa9b0);
        watchResume(c, activity, helper);
        // Only a PermissionType waiting here shows the card; null or anything else leaves it out.
        final Object restricted = helper.pendingFlow.getValue();
        if (restricted instanceof PermissionType) {
            c.startGroup(0xa9b1);
            ActionHandler open = new ActionHandler((byte) 0) {
                @Override
                public Object invoke() {
                    // Cleared before the details screen is started, so the card goes away whether
                    // or not the start succeeds.
                    helper.pendingFlow.setValue(null);
                    helper.tryStart(AppRoot.appDetails(activity));
                    return kotlin.Unit.INSTANCE;
                }
            };
            ActionHandler cancel = new ActionHandler((byte) 0) {
                @Override
                public Object invoke() {
                    // Cancel only clears the waiting type; nothing is launched.
                    helper.pendingFlow.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
            };
            HomeCards.Card(0, 0, new ScreenContentLambda(open, restricted, cancel, (byte) 6), c, null);
            c.endGroup(false);
        } else {
            c.startGroup(0xa9b2);
            c.endGroup(false);
        }
        // Read once per composition and shared by every row below.
        final PermissionState state = helper.getState();
        final Function1 onRequest = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object type) {
                request(activity, helper, (PermissionType) type);
                return kotlin.Unit.INSTANCE;
            }
        };
        HomeCards.Card(0, 0, new TriFunction() {
            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                // Rows follow the order of allPermissions; the i > 0 flag is false only for the
                // first row.
                List<PermissionType> types = AppRoot.allPermissions();
                for (int i = 0; i < types.size(); i++) {
                    PermissionType type = types.get(i);
                    // Each row's group key is offset by its index, so every row has its own key.
                    c.startGroup(0xa9c0 + i);
                    // The row gets the state, its type and onRequest, which routes a type to
                    // request.
                    Components.card(c, StringModel.getString(nameRes(type), c), null, null, i > 0, new ScreenContentLambda(state, type, onRequest, (byte) 7));
                    c.endGroup(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }, c, null);
        c.endGroup(false);
    }
}
