/*
 * Sets a view's pointer icon from a PointerIconSpec through the shared INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier {
    public static final PointerIconApplier INSTANCE = new PointerIconApplier();

    public void applyPointerIcon(View view, PointerIconSpec pointerIcon) {
        Context context = view.getContext();
        PointerIcon p;
        if (pointerIcon instanceof SystemPointerIcon) {
            p = PointerIcon.getSystemIcon(context, ((SystemPointerIcon)pointerIcon).type);
        } else {
            // Any spec other than SystemPointerIcon maps to system icon type 1000.
            p = PointerIcon.getSystemIcon(context, 1000);
        }
        // setPointerIcon is skipped when Checks.areEqual finds the current icon equal to the new
        // one.
        if (!Checks.areEqual(view.getPointerIcon(), p)) {
            view.setPointerIcon(p);
        }
    }
}
