// Stand-in for small runtime helpers (kotlinx Job(), androidx.savedstate's ViewTreeSavedStateRegistryOwner; renamed).
package unnamed;

import android.view.View;

import com.aryanlanke.obderel.R;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** A new plain job with no parent (completes with complete(), or when cancelled). */
    public static Job newJob() {
        return new Job();
    }

    /** The owner tagged on view or its nearest ancestor, or null. */
    public static Object findSavedStateRegistryOwner(View view) {
        return LifecycleHelpers.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
