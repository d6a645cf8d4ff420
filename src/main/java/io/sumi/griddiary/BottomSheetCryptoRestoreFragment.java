/*
 * Shows a bottom-sheet dialog whose whole content is one EditText made in onCreateView;
 * getTitleEdit hands that field to callers and returns null before the view exists.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The sheet asking for the journals' encryption password to restore them. */
public class BottomSheetCryptoRestoreFragment extends BottomSheetDialogFragment {
    private EditText titleEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaced on each view creation, so a reference taken earlier keeps pointing at the old
        // field.
        titleEdit = new EditText(requireContext());
        return titleEdit;
    }

    /** The password field. */
    public EditText getTitleEdit() {
        return titleEdit;
    }
}
