/*
 * Runs its work once, after the next global layout pass: it unregisters itself, then finds the
 * bottom-sheet view inside the held dialog and passes fixed values to that view's
 * BottomSheetBehavior.
 */
package io.sumi.griddiary;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.sumi.griddiary2.R;

public final class BottomSheetExpandListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DialogHolder dialogHolder;
    public final View view;

    public BottomSheetExpandListener(View view, DialogHolder dialogHolder) {
        this.view = view;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes the work run a single time; without it every later layout pass
        // would repeat it.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Dialog dialog = this.dialogHolder.dialog;
        // The holder's dialog may still be null when layout fires, and then nothing happens.
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.transient__2(3);
                behavior.protected__2(0);
            }
        }
    }
}
