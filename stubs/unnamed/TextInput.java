// Stand-in for Compose ui's text input session (TextInputService) behind a text field (renamed).
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

// The field being edited.
public final class TextInput {
    public static String text;
    public static Object onChange;
    public static EditText editor;

    private TextInput() {
    }

    public static void begin(String current, Object callback) {
        text = current;
        onChange = callback;
        if (editor != null) {
            editor.setText(current);
            editor.setSelection(current.length());
            editor.requestFocus();
            InputMethodManager imm = (InputMethodManager) editor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editor, 0);
            }
        }
    }

    // Replaces the edited text, as typing does.
    public static void replace(String newText) {
        if (onChange == null || newText.equals(text)) {
            return;
        }
        text = newText;
        // Sends the whole new text, where Compose's TextInputService delivers a list of
        // EditCommands to its onEditCommand callback.
        Composer.call(onChange, newText);
    }

    // An invisible EditText the host view adds beside its content, so the keyboard has a target; its...
    public static View createEditor(Context context) {
        EditText e = new EditText(context);
        e.setAlpha(0f);
        e.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                replace(s.toString());
            }
        });
        editor = e;
        return e;
    }
}
