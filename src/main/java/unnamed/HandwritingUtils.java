/*
 * Passes a stylus-handwriting on/off flag to the given editor info for input methods.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class HandwritingUtils {
    public static void setStylusHandwriting(final EditorInfo editorInfo, final boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
