/*
 * Menu provider for a host fragment. It inflates the main journal menu and, when the more action
 * is chosen, opens the widget settings screen through the fragment's activity. The prepare and
 * close callbacks do nothing.
 */
package io.sumi.griddiary;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.sumi.griddiary.activity.main.MainWidgetSettingActivity;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentMenuProvider implements MenuCallbacks {
    public final HostFragment fragment;

    public FragmentMenuProvider(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.fragment_main_journal, menu);
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Items other than actionMore return false, which leaves them for other menu handlers.
        boolean handled = false;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        if (menuItem.getItemId() != R.id.actionMore) {
            return handled;
        }
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity activity = fragment.getActivity();
        // A fragment that is not attached to an activity opens nothing, but the item still counts
        // as handled because the method returns true.
        if (activity != null) {
            Actions.openWithFragment(activity, MainWidgetSettingActivity.class, WidgetSettingFragment.class);
        }
        return true;
    }

}
