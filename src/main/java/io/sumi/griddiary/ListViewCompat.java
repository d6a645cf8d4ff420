package io.sumi.griddiary;

import android.widget.AbsListView;

public abstract class ListViewCompat {

    /**
     * Set whether this list's selected child view is enabled.
     */
    public static void setSelectedChildEnabled(AbsListView view, boolean enabled) {
        // Affects only how the selected child is drawn, not whether it receives clicks.
        view.setSelectedChildViewEnabled(enabled);
    }

    /**
     * Returns whether this list's selected child view is enabled.
     *
     * @see #setSelectedChildEnabled(AbsListView, boolean)
     */
    public static boolean isSelectedChildEnabled(AbsListView view) {
        return view.isSelectedChildViewEnabled();
    }
}
