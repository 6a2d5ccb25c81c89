// Stand-in for androidx.activity.ComponentActivity (renamed): lifecycle, ViewModel store, saved state, results.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * The app's activity base on the real android.app.Activity: a lifecycle driven by the activity
 * callbacks, a ViewModel store kept across configuration changes, a saved-state registry fed from
 * the instance state bundle, and the activity-result registry (permission requests).
 */
public class ComponentActivityBase extends Activity implements LifecycleHost {
    public final LifecycleRecorder lifecycleRegistry = new LifecycleRecorder(this, false);
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);
    public ViewModelStore viewModelStore;

    /** androidx.lifecycle.ViewModelStore: view models by key, cleared when the activity really ends. */
    public static final class ViewModelStore {
        public final LinkedHashMap<String, ViewModelBase> map = new LinkedHashMap<>();

        public ViewModelBase get(String key) {
            return map.get(key);
        }

        public void put(String key, ViewModelBase vm) {
            ViewModelBase old = map.put(key, vm);
            if (old != null && old != vm) {
                old.clear();
            }
        }

        public void clear() {
            for (ViewModelBase vm : map.values()) {
                vm.clear();
            }
            map.clear();
        }
    }

    /** androidx.savedstate.SavedStateRegistry: providers saved under keys, restored state handed out once. */
    public static final class SavedStateRegistry {
        public final LinkedHashMap<String, StateSaver> providers = new LinkedHashMap<>();
        public Bundle restored;
        public boolean isRestored;

        public void registerProvider(String key, StateSaver provider) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }

        public void unregisterProvider(String key) {
            providers.remove(key);
        }

        /**
         * Before restore this gives null, unlike androidx, whose SavedStateRegistry throws
         * IllegalStateException when restored state is read before the owner's super.onCreate has
         * restored it.
         */
        public Bundle consumeRestoredStateForKey(String key) {
            if (restored == null) {
                return null;
            }
            Bundle b = restored.getBundle(key);
            restored.remove(key);
            if (restored.isEmpty()) {
                restored = null;
            }
            return b;
        }

        /**
         * A second restore is accepted here, unlike androidx, which throws IllegalStateException
         * once the registry has already been restored.
         */
        void performRestore(Bundle saved) {
            restored = saved != null ? saved.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
            isRestored = true;
        }

        void performSave(Bundle out) {
            Bundle all = new Bundle();
            if (restored != null) {
                all.putAll(restored);
            }
            for (java.util.Map.Entry<String, StateSaver> e : providers.entrySet()) {
                all.putBundle(e.getKey(), e.getValue().saveState());
            }
            if (!all.isEmpty()) {
                out.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", all);
            }
        }
    }

    @Override
    public LifecycleRecorder lifecycle() {
        return lifecycleRegistry;
    }

    public LifecycleRecorder getLifecycle() {
        return lifecycleRegistry;
    }

    public ViewModelStore getViewModelStore() {
        // There is no check here that the activity is attached; androidx's ComponentActivity
        // throws IllegalStateException when asked for its store before it has its Application.
        if (viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return viewModelStore;
    }

    /** What view-model factories are given: the application (CreationExtras' APPLICATION_KEY). */
    public LinkedHashMap<String, Object> getDefaultViewModelCreationExtras() {
        // Plain string keys here, unlike androidx, whose CreationExtras use typed keys and also
        // carry the saved-state and view-model-store owners.
        LinkedHashMap<String, Object> extras = new LinkedHashMap<>();
        extras.put("application", getApplication());
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras.put("default_args", getIntent().getExtras());
        }
        return extras;
    }

    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    /** The window's display (a host whose base context has none associated gives the default one). */
    @Override
    public android.view.Display getDisplay() {
        try {
            return super.getDisplay();
        } catch (UnsupportedOperationException e) {
            return getWindowManager().getDefaultDisplay();
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        activityResultRegistry.onRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The retained store is only handed over until the activity resumes: take it now.
        getViewModelStore();
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The lifecycle is not moved to CREATED before saving here, unlike androidx's
        // ComponentActivity, which does so.
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
        activityResultRegistry.onSave(outState);
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
        // A configuration change keeps the view models for the next instance.
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!activityResultRegistry.dispatchPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
