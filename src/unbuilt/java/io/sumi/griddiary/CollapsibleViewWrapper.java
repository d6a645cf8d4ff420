/*
 * Wraps a view in a FrameLayout built on that view's context and adds the view as its child.
 */
package io.sumi.griddiary;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleViewWrapper extends FrameLayout implements ActionViewHolder {
    public final CollapsibleActionView collapsible;

    public CollapsibleViewWrapper(View view) {
        super(view.getContext());
        // The cast throws ClassCastException unless the view implements CollapsibleActionView.
        this.collapsible = (CollapsibleActionView) view;
        addView(view);
    }
}
