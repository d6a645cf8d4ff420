/*
 * Watches one EditText and, after each edit that inserted characters, hands the inserted range to
 * the ImeSession singleton to replace. If the session is in state 0 or 3, it asks the session to
 * show the keyboard instead. onTextChanged records the edit's start and count, and
 * afterTextChanged reads them, so the two rely on Android calling them in that order for each
 * edit. The static reformatText runs the whole text through the session and then puts the
 * selection back.
 */
package io.sumi.griddiary;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * A text watcher that passes changed text through ImeSession.
 */
public final class AutoFormatWatcher implements TextWatcher {
    public final EditText editText;
    public final boolean forceFormat;
    /**
     * Set by onTextChanged and read by afterTextChanged; count is the number of characters
     * inserted by the latest edit.
     */
    public int changeCount;
    public int changeStart;
    /**
     * When false, afterTextChanged ignores every edit; the constructor starts it as true.
     */
    public boolean active;

    /**
     * Created on first need and reused for every later show request.
     */
    public ShowKeyboardRunnable keyboardRunnable;

    /**
     * Passed to replaceText on each edit; unlimited by default, unlike reformatText, which always
     * uses Integer.MAX_VALUE and 0.
     */
    public int maxLength = Integer.MAX_VALUE;
    public int flags = 0;

    /**
     * Only a flags value of 1 does anything; any other value returns at once.
     */
    public static void reformatText(EditText editText, int flags) {
        if (flags != 1) return;

        if (editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable spannableString = editText.getEditableText();
        // Read before the replacement so it can be reapplied afterwards; Selection returns -1 for
        // an end that has no selection span.
        int selectionStart = Selection.getSelectionStart(spannableString);
        int selectionEnd = Selection.getSelectionEnd(spannableString);
        // reformat the whole text without maxLength and flags
        ImeSession.getInstance().replaceText(0,
            (spannableString == null) ? 0 : spannableString.length(),
            spannableString,
            Integer.MAX_VALUE,
            0
        );
        // Restores both ends when both are known; otherwise the single known end becomes a cursor,
        // and with neither known nothing is set.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(spannableString, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(spannableString, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(spannableString, selectionEnd);
        }
    }

    public AutoFormatWatcher(EditText editText, boolean forceFormat) {
        this.editText = editText;

        this.forceFormat = forceFormat;
        active = true;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeCount = count;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Skipped in layout editor previews.
        if (!editText.isInEditMode()) {
            if (!active) {
                return;
            }
            if (forceFormat || ImeSession.isEnabled()) {
                int start = changeStart;
                int count = changeCount;
                // Pure deletions report count 0 and are never formatted; for example, a backspace
                // gives before 1 and count 0.
                if (count > 0) {
                    switch (ImeSession.getInstance().getState()) {
                        case 0:
                        case 3: {
                            // Not ready yet: wait until the session can take over.
                            ImeSession session = ImeSession.getInstance();
                            if (keyboardRunnable == null) {
                                keyboardRunnable = new ShowKeyboardRunnable(editText);
                            }
                            session.requestShow(keyboardRunnable);
                            break;
                        }
                        // Replaces the inserted range only: typing 3 characters at offset 5 sends
                        // 5 to 8. Any state other than 0, 1 or 3 does nothing.
                        case 1:
                            ImeSession.getInstance().replaceText(start, start + count, s, maxLength, flags);
                            break;
                    }
                }
            }
        }
    }
}
