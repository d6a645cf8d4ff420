/*
 * Tells a view's parent that the view, as both child and target, was invalidated; a view without a
 * parent is skipped.
 */
package io.sumi.griddiary;

import android.view.ViewParent;

public final class ViewInvalidator {
    public static final ViewInvalidator INSTANCE = new ViewInvalidator();

    public final void invalidateDescendant(DescendantView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }
}
