/*
 * Keeps a TabLayout in step with a pager. It records the last two scroll states, passes scroll
 * offsets to the layout, and selects the matching tab when a page is selected. The layout is held
 * weakly, so each callback does nothing once the layout has been collected.
 */
package io.sumi.griddiary;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener implements PageChangeObserver {
    public final WeakReference layoutRef;
    public int previousScrollState;
    public int scrollState;

    public TabLayoutPageListener(TabLayout tabLayout) {
        this.layoutRef = new WeakReference<>(tabLayout);
    }

    @Override // io.sumi.griddiary.PageChangeObserver
    public final void onPageScrollStateChanged(int state) {
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            tabLayout.D = this.scrollState;
        }
    }

    @Override // io.sumi.griddiary.PageChangeObserver
    public final void onPageScrolled(int position, float f, int offsetPixels) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            int state = this.scrollState;
            // For any state other than 2, both flags are true. With state 2, the first flag needs
            // a previous state of 1, and the second needs a previous state other than 0.
            tabLayout.super__2(position, f, state != 2 || this.previousScrollState == 1, state != 2 || this.previousScrollState != 0, false);
        }
    }

    @Override // io.sumi.griddiary.PageChangeObserver
    public final void onPageSelected(int i) {
        boolean z;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        // Skips the tab that is already selected and ignores page indices at or beyond the tab
        // count.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != i && i < tabLayout.getTabCount()) {
            int state = this.scrollState;
            // The second argument to selectTab is true for state 0, or for state 2 following 0.
            // State 2 following 1 gives false.
            if (state == 0) {
                z = true;
            } else {
                z = state == 2 && this.previousScrollState == 0;
            }
            tabLayout.selectTab(tabLayout.getTabAt(i), z);
        }
    }
}
