/*
 * A Runnable that asks the input method to show the keyboard for its EditText, passing the given
 * flags through.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Posted after a field takes focus: shows the soft keyboard for it. */
public final class FocusRequest implements Runnable {
    public final EditText editText;
    public final int flags;

    public FocusRequest(EditText editText, int flags) {
        this.editText = editText;
        this.flags = flags;
    }

    @Override
    public void run() {
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an InputMethodManager, nothing happens.
        if (manager != null) {
            manager.showSoftInput(editText, flags);
        }
    }
}
