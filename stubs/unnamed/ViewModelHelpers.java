// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner (renamed).
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.aryanlanke.obderel.R;

public final class ViewModelHelpers {
    private ViewModelHelpers() {
    }

    /** The owner tagged on view or its nearest ancestor, or null. */
    public static Object findViewModelStoreOwner(View view) {
        return LifecycleHelpers.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
