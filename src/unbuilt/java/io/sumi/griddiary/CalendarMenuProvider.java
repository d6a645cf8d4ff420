/*
 * Supplies the calendar screen's options menu. Creating the menu inflates the
 * fragment_main_calendar resource. Picking the today action sets the held fragment's zoomState to
 * true. Preparing and destroying the menu do nothing.
 */
package io.sumi.griddiary;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import io.sumi.griddiary2.R;

public final class CalendarMenuProvider implements MenuCallbacks {
    /**
     * The fragment whose zoomState the today action writes to; it is held for the provider's whole
     * life.
     */
    public final HomeFragment viewModel;

    public CalendarMenuProvider(HomeFragment homeFragment) {
        this.viewModel = homeFragment;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics2.checkNotNullParameter(menu, "menu");
        Intrinsics2.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.fragment_main_calendar, menu);
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics2.checkNotNullParameter(menuItem, "menuItem");
        if (menuItem.getItemId() == R.id.actionToday) {
            this.viewModel.zoomState.setValue(Boolean.TRUE);
            return true;
        }
        // Any other item id returns false, reporting the item as not handled here.
        return false;
    }

    @Override
    public final void onDestroyMenu(Menu menu) {
    }
}
