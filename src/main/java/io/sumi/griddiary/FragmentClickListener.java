/*
 * A click listener that closes its CryptoRestoreBottomSheet, whichever view was clicked.
 */
package io.sumi.griddiary;

import android.view.View;

/** The restore sheet's close button. */
public final class FragmentClickListener implements View.OnClickListener {
    public final CryptoRestoreBottomSheet sheet;
    public final int kind;

    public FragmentClickListener(CryptoRestoreBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        sheet.dismissSheet();
    }
}
