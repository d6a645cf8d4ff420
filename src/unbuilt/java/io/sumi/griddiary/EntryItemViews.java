/*
 * Groups the already-inflated views of one entry row so callers reach them by field; it does no
 * work beyond storing the references it is given.
 */
package io.sumi.griddiary;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

public final class EntryItemViews implements ViewBinding2 {
    public final ImageButton closeButton;
    public final ComposeView composeView;
    public final TextView label;
    public final ConstraintLayout rootLayout;
    public final FlexboxLayout tagsLayout;

    /**
     * The parameter order differs from the field order: the root layout comes third and the text
     * view last, so callers must follow this order.
     */
    public EntryItemViews(ImageButton imageButton, ComposeView composeView2, ConstraintLayout constraintLayout, FlexboxLayout flexboxLayout, TextView textView) {
        this.closeButton = imageButton;
        this.composeView = composeView2;
        this.rootLayout = constraintLayout;
        this.tagsLayout = flexboxLayout;
        this.label = textView;
    }
}
