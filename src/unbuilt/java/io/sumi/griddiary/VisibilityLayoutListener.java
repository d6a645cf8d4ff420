/*
 * After each layout pass, reports target to the owner's onVisible when target is VISIBLE; the
 * changed view and its bounds are ignored.
 */
package io.sumi.griddiary;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final VisibilityOwner owner;
    public final View target;

    public VisibilityLayoutListener(VisibilityOwner visibilityOwner, View view) {
        this.owner = visibilityOwner;
        this.target = view;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        View view2 = this.target;
        // 0 is View.VISIBLE. A visible target is reported again on every layout change, while
        // INVISIBLE or GONE targets are never reported.
        if (view2.getVisibility() == 0) {
            this.owner.onVisible(view2);
        }
    }
}
