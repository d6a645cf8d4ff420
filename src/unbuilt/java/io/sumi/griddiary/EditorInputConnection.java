/*
 * Wraps an input connection for a TextView so that surrounding-text deletes are first offered to
 * InputHelper, acting on the view's editable text. The wrapped connection handles a delete only
 * when the helper returns false. The char-unit and code-point forms share one helper call and
 * differ only in its last flag.
 */
package io.sumi.griddiary;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class EditorInputConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final InputHelper helper;

    public EditorInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView view) {
        // Passing false makes the wrapper non-mutable, so its target cannot be replaced later
        // through setTarget.
        super(inputConnection, false);

        InputHelper helper = new InputHelper(5);

        textView = view;
        this.helper = helper;

        // The editor info goes to Diagnostics only while Diagnostics reports itself enabled.
        if (Diagnostics.isEnabled()) {
            Diagnostics.instance().openFile(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editable = textView.getEditableText();
        // The || short-circuits: when deleteText returns true, the base delete is skipped, so one
        // call never deletes through both paths.
        return InputHelper.deleteText(this, editable, beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editable = textView.getEditableText();
        // The true flag asks the helper to count lengths in code points rather than chars.
        return InputHelper.deleteText(this, editable, beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
