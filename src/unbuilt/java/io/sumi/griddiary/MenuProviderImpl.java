/*
 * Menu callbacks for a BaseMenuFragment that only restyle the filter action's icon when the menu
 * is created. Selection is left unhandled, and the close and prepare callbacks do nothing.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class MenuProviderImpl implements MenuCallbacks {
    public final BaseMenuFragment state;

    public MenuProviderImpl(BaseMenuFragment state) {
        this.state = state;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        MenuItem findItem = menu.findItem(R.id.actionFilter);
        if(findItem != null) {
            // The selected filter icon appears only when canShowMenu is false and the API level is
            // at least 23. Below 23 the plain icon is always used.
            if(!state.canShowMenu() && Build.VERSION.SDK_INT >= 23) {
                findItem.setIcon(R.drawable.ic_filter_selected);
            } else {
                findItem.setIcon(R.drawable.ic_filter);
            }

        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Returning false tells the host that the item was not consumed here, so other handlers
        // still receive it.
        return false;
    }

    @Override
    public final void onMenuClosed(Menu menu) {

    }

    @Override
    public final void onPrepareMenu(Menu menu) {

    }
}
