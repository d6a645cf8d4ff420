package io.sumi.griddiary;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root ConstraintLayout of a view binding. Both constructors keep only that layout and
 * do not store their other views.
 */
public final class RootLayoutHolder implements ItemBinding {
    public final ConstraintLayout rootLayout;

    public RootLayoutHolder(ConstraintLayout rootLayout, ComposeView composeView, TextView textView) {
        this.rootLayout = rootLayout;
    }

    /**
     * Here the root is the second argument; the FrameLayout is not kept.
     */
    public RootLayoutHolder(FrameLayout frameLayout, ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
