/*
 * One focus listener class with three behaviours, chosen by kind, each casting target to the type
 * it needs: completing a deferred value, hiding the soft keyboard once a group of fields has all
 * lost focus, or updating a selection host's focus state. A target of the wrong type for the kind
 * throws ClassCastException on the first focus change.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    // Selects which of the three focus behaviours this listener performs.
    public final int kind;
    public final Object target;

    public FocusChangeHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                // Runs on both gaining and losing focus, completing with whatever pending value
                // the deferred holds at that moment.
                Deferred deferred = (Deferred) this.target;
                deferred.complete(deferred.pendingValue());
                break;
            case 1:
                EditText[] editTextArr = (EditText[]) this.target;
                int length = editTextArr.length;
                // If focus moved to another field in the same group, the keyboard stays up; it is
                // hidden only when none of them holds focus.
                for (int i = 0; i < length; i++) {
                    if (editTextArr[i].hasFocus()) {
                        return;
                    }
                }
                InputMethodManager inputMethodManager = (InputMethodManager) SpanUtils.getSystemService(view.getContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            default:
                SelectionHost selectionHost = (SelectionHost) this.target;
                selectionHost.focused = hasFocus;
                selectionHost.refresh();
                if (!hasFocus) {
                    // On losing focus any open request is completed with false before pending is
                    // cleared.
                    selectionHost.complete(false);
                    selectionHost.pending = false;
                }
                break;
        }
    }
}
