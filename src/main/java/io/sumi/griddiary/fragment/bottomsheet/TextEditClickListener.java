/*
 * Click handler for the text-edit sheet's close and save buttons, with the action code chosen at
 * construction and the target required to be a TextEditFragment.
 */
package io.sumi.griddiary.fragment.bottomsheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary2.R;

public final class TextEditClickListener implements View.OnClickListener {
    private final int action;
    private final Object target;

    // Action 0 closes the sheet, action 1 passes the entered title on and closes it.
    public void onClick(View view) {
        TextEditFragment editFragment;
        String enteredTitle;
        TextEditFragment fragment;
        switch(this.action) {
            case 0:
                ((TextEditFragment)this.target).dismiss();
                break;
            case 1:
                editFragment = (TextEditFragment)this.target;
                AppCompatEditText titleEdit = (AppCompatEditText)editFragment.getViewById(R.id.titleEdit);
                Intrinsics.checkNotNullExpressionValue(titleEdit, "titleEdit");
                enteredTitle = String.valueOf(titleEdit.getText());
                fragment = (TextEditFragment)this.target;
                // A host that implements OnTitleSaveListener takes precedence, and then the
                // fragment's own saveTitle, such as the tag document write, is not called at all.
                TextEditFragment.OnTitleSaveListener listener = fragment.listener;
                if (listener != null) {
                    listener.onTitleSaved(enteredTitle);
                } else {
                    fragment.saveTitle(enteredTitle);
                }

                ((TextEditFragment)this.target).dismiss();
                break;
            default:
                // Unknown action codes end in a NullPointerException.
                throw null;
        }

    }

    public TextEditClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
