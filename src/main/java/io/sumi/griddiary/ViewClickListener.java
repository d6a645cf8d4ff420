/*
 * On each click, builds a new RestoreSheetButtonListener from the clicked view, the sheet and 0,
 * and runs its onClick at once, so both buttons share one code path.
 */
package io.sumi.griddiary;

import android.view.View;

/** The restore sheet's save button: saves the entered password, as the restore button does. */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final CryptoRestoreBottomSheet sheet;
    public final View view;

    public ViewClickListener(int kind, CryptoRestoreBottomSheet sheet, View view) {
        this.kind = kind;
        this.sheet = sheet;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        new RestoreSheetButtonListener(v, sheet, 0).onClick(v);
    }
}
