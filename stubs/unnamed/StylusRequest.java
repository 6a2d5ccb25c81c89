// Stand-in for Compose foundation's InputMethodManager wrapper of a text field's view (renamed).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The view a text field's input session belongs to and its input method manager (looked up once). */
public final class StylusRequest {
    public final Object view;
    private InputMethodManager imm;

    public StylusRequest(View view) {
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        if (imm == null) {
            imm = (InputMethodManager) ((View) view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return imm;
    }
}
