/*
 * Moves an end-icon holder's listeners from its current EditText to the one inside a given
 * TextInputLayout. It keeps the holder's text watcher on exactly one field and removes the
 * delegate's focus listener from the old field. It then tells the delegate about the new field,
 * which may be null, and reattaches the delegate's listeners.
 */
package io.sumi.griddiary;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Attaches the {@link EditText} of a {@link TextInputLayout} to an end icon layout.
 */
public final class EditTextAttacher {

    public final EndIconLayout holder;

    public EditTextAttacher(EndIconLayout endIconScrollLeftEffect) {
        this.holder = endIconScrollLeftEffect;
    }

    public void attachEditText(TextInputLayout layout) {
        // The same field, including null on both sides, means there is nothing to move; returning
        // early keeps the watcher from being added twice.
        if (holder.editText == layout.getEditText()) {
            return;
        }
        if (holder.editText != null) {
            holder.editText.removeTextChangedListener(holder.focusChangeHelper);
            // The focus listener is cleared only if it is still the delegate's own, so a listener
            // set by other code stays in place.
            if (holder.editText.getOnFocusChangeListener()
                    == holder.getEndIconDelegate().getOnFocusChangeListener()) {
                holder.editText.setOnFocusChangeListener(null);
            }
        }
        holder.editText = layout.getEditText();
        if (holder.editText != null) {
            holder.editText.addTextChangedListener(holder.focusChangeHelper);
        }
        holder.getEndIconDelegate().onEditTextAttached(holder.editText);
        holder.attachEditTextListeners(holder.getEndIconDelegate());
    }
}
