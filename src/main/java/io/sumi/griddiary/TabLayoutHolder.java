/*
 * Pairs a TabLayout with a mutable selected flag, which starts false because the constructor
 * leaves it unset.
 */
package io.sumi.griddiary;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHolder {
    public final TabLayout tabLayout;
    public boolean selected;

    public TabLayoutHolder(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
