/*
 * View binding for the filter sticker item layout, whose root view is itself a ComposeView.
 * inflate inflates the layout, checks and casts the root, and wraps it.
 */
package io.sumi.griddiary;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary2.R;

public final class FilterStickerBinding implements ViewBinding2 {
    public final ComposeView composeView;

    public FilterStickerBinding(ComposeView composeView) {
        this.composeView = composeView;
    }

    public static FilterStickerBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the view is not attached, so the caller must add it.
        View v = inflater.inflate(R.layout.main_item_filter_sticker, null, false);
        if (v == null) {
            throw new NullPointerException("rootView");
        }
        ComposeView composeView = (ComposeView) v;
        return new FilterStickerBinding(composeView);
    }

    /**
     * The layout argument is ignored, and only the ComposeView is kept.
     */
    public FilterStickerBinding(ConstraintLayout layout, ComposeView composeView) {
        this.composeView = composeView;
    }
}
