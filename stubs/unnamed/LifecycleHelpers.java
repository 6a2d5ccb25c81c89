// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner (renamed).
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.aryanlanke.obderel.R;

public final class LifecycleHelpers {
    private LifecycleHelpers() {
    }

    /** The owner tagged on view or its nearest ancestor, or null. */
    public static Object findLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    static Object findTag(View view, int id) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
