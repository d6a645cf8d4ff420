/*
 * The cast is unchecked: a view of another type fails only where the caller stores it, and an id
 * that is not found gives null.
 */
package io.sumi.griddiary;

import android.view.View;

/** Finds a child view by id, typed as the caller expects. */
public final class ViewFinder {
    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        return (T) root.findViewById(id);
    }
}
