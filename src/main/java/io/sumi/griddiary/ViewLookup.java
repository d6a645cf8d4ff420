/*
 * Searches each direct child's subtree in index order and returns the first match, so the root's
 * own id is never matched. A root that is not a ViewGroup, or an id found nowhere, gives null.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view of a layout by id among the root's descendants, as view binding does. */
public final class ViewLookup {
    private ViewLookup() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
