// Stand-in for androidx.lifecycle.ViewModel and its viewModelScope (renamed).
package unnamed;

import java.io.Closeable;
import java.util.LinkedHashMap;

/** A view model: keeps tagged objects (its coroutine scope) and closes them when cleared. */
public abstract class ViewModelBase {
    public final LinkedHashMap<String, Object> tags = new LinkedHashMap<>();
    public boolean cleared;

    public Object getTag(String key) {
        synchronized (tags) {
            return tags.get(key);
        }
    }

    /** Stores value under key unless one is there; returns the stored one. Closed at once when cleared. */
    public Object setTagIfAbsent(String key, Object value) {
        Object result;
        synchronized (tags) {
            result = tags.get(key);
            if (result == null) {
                tags.put(key, value);
                result = value;
            }
        }
        if (cleared) {
            closeQuietly(result);
        }
        return result;
    }

    /** The view model's scope (viewModelScope): a supervisor job on the main thread, cancelled when it is cleared. */
    public static Scope viewModelScope(ViewModelBase viewModel) {
        String key = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";
        Object scope = viewModel.getTag(key);
        if (scope == null) {
            Job supervisor = new Job(null);
            supervisor.supervisor = true;
            scope = viewModel.setTagIfAbsent(key, Flows.createScope(Contexts.plus(supervisor, MainDispatcherHolder.dispatcher.immediate)));
        }
        return (Scope) scope;
    }

    protected void onCleared() {
    }

    public final void clear() {
        cleared = true;
        synchronized (tags) {
            for (Object v : tags.values()) {
                closeQuietly(v);
            }
        }
        onCleared();
    }

    static void closeQuietly(Object v) {
        if (v instanceof Closeable) {
            try {
                ((Closeable) v).close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        } else if (v instanceof kotlinx.coroutines.CoroutineScope) {
            kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) v, null);
        }
    }
}
