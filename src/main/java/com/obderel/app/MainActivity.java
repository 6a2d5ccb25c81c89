/*
 * Runs the main screen. The constructor wires three view model delegates and a delegate for the
 * alarm sound player. onCreate enables edge-to-edge bars and asks for the fastest refresh rate at
 * the current resolution. It then plays a sound on a fresh start and installs a compose host as
 * the content view. onDestroy releases the same player, and onResume starts two tasks on the
 * application-wide scope.
 */
package com.obderel.app;

import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.aryanlanke.obderel.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ActivityLambda;
import unnamed.AppViewModel;
import unnamed.BarStyle;
import unnamed.ClassRefs;
import unnamed.ComponentActivityBase;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ContentDefaults;
import unnamed.ContentLambda;
import unnamed.ObderelUtilsKt;
import unnamed.EdgeToEdgeSupport;
import unnamed.CoroutineBuilders;
import unnamed.LazyValue;
import unnamed.LifecycleHelpers;
import unnamed.MainViewModel;
import unnamed.ReminderKind;
import unnamed.ResumeTask;
import unnamed.RuntimeUtils;
import unnamed.ScrimLambda;
import unnamed.SettingsViewModel;
import unnamed.SoundPlayer;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelHelpers;
import unnamed.ViewModelStoreLambda;

public final class MainActivity extends ComponentActivityBase {
    public static final int initialPage = 0;

    /**
     * Each delegate gets the view model class, two lambdas bound to this activity and a factory
     * lambda, so the view models are reached through these delegates rather than built here.
     */
    public final ViewModelDelegate mainViewModel$delegate;
    public final ViewModelDelegate remindersViewModel$delegate;
    public final ViewModelDelegate settingsViewModel$delegate;
    public final LazyValue alarmSound$delegate;

    public MainActivity() {
        ActivityLambda mainFactory = new ActivityLambda(this, (byte) 5);
        this.mainViewModel$delegate = new ViewModelDelegate(ClassRefs.of(MainViewModel.class), new ViewModelStoreLambda(this, (byte) 0), mainFactory, new ViewModelStoreLambda(this, (byte) 1));
        this.remindersViewModel$delegate = new ViewModelDelegate(ClassRefs.of(AppViewModel.class), new ViewModelStoreLambda(this, (byte) 2), new ActivityLambda(this, (byte) 6), new ViewModelStoreLambda(this, (byte) 3));
        ActivityLambda settingsFactory = new ActivityLambda(this, (byte) 7);
        this.settingsViewModel$delegate = new ViewModelDelegate(ClassRefs.of(SettingsViewModel.class), new ViewModelStoreLambda(this, (byte) 4), settingsFactory, new ViewModelStoreLambda(this, (byte) 5));
        // onCreate and onDestroy both reach the sound player through this one delegate, so play
        // and release act on the value it holds.
        this.alarmSound$delegate = new LazyValue(new ActivityLambda(this, (byte) 8));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate. The status bar style uses zero for both
        // scrims, while the navigation bar gets the light and dark scrims.
        ScrimLambda scrimLambda = new ScrimLambda((byte) 16);
        BarStyle statusBarStyle = new BarStyle(0, 0, scrimLambda);
        int i = EdgeToEdgeSupport.lightScrim;
        ScrimLambda scrimLambda2 = new ScrimLambda((byte) 16);
        EdgeToEdgeSupport.enable(this, statusBarStyle, new BarStyle(i, EdgeToEdgeSupport.darkScrim, scrimLambda2));
        super.onCreate(savedInstanceState);
        // On API 30 and later the activity's own display is used. Older versions, or a null
        // result, fall back to the window manager's default display.
        int i2 = Build.VERSION.SDK_INT;
        Display display = i2 >= 30 ? getDisplay() : null;
        if (display == null) {
            display = getWindowManager().getDefaultDisplay();
        }
        if (display != null) {
            Display.Mode mode = display.getMode();
            Display.Mode[] supportedModes = display.getSupportedModes();
            // Only modes with the current mode's physical width and height are kept, so the pick
            // below can change the refresh rate but not the resolution.
            ArrayList arrayList = new ArrayList();
            for (Display.Mode mode2 : supportedModes) {
                if (mode2.getPhysicalWidth() == mode.getPhysicalWidth() && mode2.getPhysicalHeight() == mode.getPhysicalHeight()) {
                    arrayList.add(mode2);
                }
            }
            // Pick the highest refresh rate available at the current resolution.
            Iterator it = arrayList.iterator();
            Display.Mode bestMode;
            // An empty list gives null. Otherwise the first mode is kept and replaced only by a
            // strictly higher rate, so ties keep the earlier mode. With 60, 120 and 90 Hz the
            // result is the 120 Hz mode.
            if (!it.hasNext()) {
                bestMode = null;
            } else {
                Object next = it.next();
                if (it.hasNext()) {
                    float refreshRate = ((Display.Mode) next).getRefreshRate();
                    do {
                        Object next2 = it.next();
                        float refreshRate2 = ((Display.Mode) next2).getRefreshRate();
                        if (Float.compare(refreshRate, refreshRate2) < 0) {
                            next = next2;
                            refreshRate = refreshRate2;
                        }
                    } while (it.hasNext());
                }
                bestMode = (Display.Mode) next;
            }
            // The mode id is written into a copy of the window attributes, and setAttributes is
            // needed for the preference to reach the window.
            if (bestMode != null) {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.preferredDisplayModeId = bestMode.getModeId();
                window.setAttributes(attributes);
            }
        }
        // A null bundle means a fresh launch. The Flute sound therefore plays once and not again
        // when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            ((SoundPlayer) this.alarmSound$delegate.getValue()).play(ReminderKind.Flute);
        }
        ComposableBlock content = new ComposableBlock(-418928415, true, new ContentLambda(this, (byte) 14));
        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        // If the content root already holds a compose host, only its content is replaced and the
        // method returns without creating a new view.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView = firstChild instanceof ComposeHostView ? (ComposeHostView) firstChild : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        // Before the new host is attached, the decor view is tagged with this activity as
        // lifecycle, view model store and saved state owner. This happens only where no owner is
        // found, so owners that are already set stay in place.
        View decorView = getWindow().getDecorView();
        if (LifecycleHelpers.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelHelpers.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (RuntimeUtils.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView((View) composeView, ContentDefaults.layoutParams);
    }

    @Override
    public final void onDestroy() {
        ((SoundPlayer) this.alarmSound$delegate.getValue()).release();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // super.onResume runs first. Both tasks go to the application scope rather than one tied
        // to this activity, and they start again on every resume.
        CoroutineBuilders.launch(ObderelUtilsKt.getObderelApp(this).applicationScope, null, new ResumeTask(this, null, (byte) 0), 3);
        CoroutineBuilders.launch(ObderelUtilsKt.getObderelApp(this).applicationScope, null, new ResumeTask(this, null, (byte) 1), 3);
    }
}
