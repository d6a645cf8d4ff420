package io.sumi.griddiary;

import android.view.MenuItem;

/**
 * Menu selection callbacks for an action menu.
 */
public interface MenuActions {
    boolean onMenuItemSelected(final ActionMenu p0, final MenuItem p1);

    void setOnMenuItemListener(final ActionMenu p0);
}
