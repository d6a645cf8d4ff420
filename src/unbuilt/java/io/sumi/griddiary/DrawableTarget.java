/*
 * Applies state-driven updates to one view, with kind choosing both the view type and the action:
 * kinds 0 and 1 drive a LoadingIndicator, any other kind a MaterialCheckBox. onTintList handles
 * every kind, while onTintState acts only for kind 2. The view is cast without a check, so it must
 * match the kind or a ClassCastException is thrown.
 */
package io.sumi.griddiary;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class DrawableTarget extends StateListener {
    public final int kind;
    public final View view;

    public DrawableTarget(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onTintState(Drawable wrappedDrawable) {
        switch (this.kind) {
            case 2:
                MaterialCheckBox checkBox = (MaterialCheckBox) this.view;
                ColorStateList colorStateList = checkBox.implements__2;
                if (colorStateList != null) {
                    // Tints with one color looked up in implements__2, falling back to the list's
                    // default color; a null list leaves the drawable untouched.
                    wrappedDrawable.setTint(colorStateList.getColorForState(checkBox.b, colorStateList.getDefaultColor()));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTintList(Drawable wrappedDrawable) {
        View view = this.view;
        switch (this.kind) {
            case 0:
                LoadingIndicator loadingIndicator = (LoadingIndicator) view;
                // Clears indeterminate mode first, then restarts the animation from the
                // indicator's stored startTime and minDelay.
                loadingIndicator.setIndeterminate(false);
                loadingIndicator.startAnimation(loadingIndicator.startTime, loadingIndicator.minDelay);
                return;
            case 1:
                LoadingIndicator loadingIndicator2 = (LoadingIndicator) view;
                // A stopped indicator keeps its current visibility; otherwise the stored
                // pendingVisibility is applied.
                if (!loadingIndicator2.stopped) {
                    loadingIndicator2.setVisibility(loadingIndicator2.pendingVisibility);
                }
                return;
            default:
                // Every kind other than 0 and 1 lands here and applies the whole color list, so
                // the drawable follows later state changes by itself.
                ColorStateList colorStateList = ((MaterialCheckBox) view).implements__2;
                if (colorStateList != null) {
                    wrappedDrawable.setTintList(colorStateList);
                }
                return;
        }
    }
}
