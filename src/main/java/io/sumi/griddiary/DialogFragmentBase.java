/*
 * Sets the sheet's cancelable flag from a subclass hook when the sheet is created.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the data screens' bottom sheets: a sheet names its content view, and one that may not
 * be dismissed by back press or an outside touch says so.
 */
public abstract class DialogFragmentBase extends BottomSheetDialogFragment {

    public abstract View getContentView();

    public boolean isDismissibleOnBack() {
        // Subclasses return false to block both back press and an outside touch.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once in onCreate, so the hook must not depend on state set later.
        setCancelable(isDismissibleOnBack());
    }

    public final void dismissSheet() {
        // Final, so every sheet closes the same way through dismiss().
        dismiss();
    }
}
