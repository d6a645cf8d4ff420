/*
 * Backs a four-page pager, creating a new fragment with an argument bundle for each requested
 * position.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class TabPagerAdapter extends BaseFragmentStateAdapter {
    @Override
    public final Fragment createFragment(int i) {
        Fragment fragment;
        int flags = JsonFileWriter.flags;
        // The flush runs before every fragment is built, whichever position is asked for.
        JsonFileWriter.flush();
        // Position 1 gives a MenuFragment with "extra.display.menu" true; 2 gives Home, 3 gives
        // Archive, and 0 or any other position gives Statistics.
        if (i == 1) {
            fragment = new MenuFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("extra.display.menu", true);
            fragment.setArguments(bundle);
        } else if (i != 2) {
            if (i != 3) {
                fragment = new StatisticsFragment();
                fragment.setArguments(new Bundle());
            } else {
                fragment = new ArchiveFragment();
                fragment.setArguments(new Bundle());
            }
        } else {
            fragment = new HomeFragment();
            fragment.setArguments(new Bundle());
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Positions 0 to 3 are the ones createFragment is asked for, and each maps to a distinct
        // fragment.
        return 4;
    }

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
