// Stand-in for Compose foundation's InputMethodManagerImpl (renamed): the input method manager of a text field's view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The view a text field's input session belongs to and its input method manager (looked up once). */
public final class InputMethodManagerImpl {
    public final Object view;
    private InputMethodManager imm;

    public InputMethodManagerImpl(View view) {
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        if (imm == null) {
            imm = (InputMethodManager) ((View) view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return imm;
    }
}
