/*
 * Tab listener that moves a pager to the selected tab's position. Kind 0 treats the pager as a
 * ViewPager; any other kind treats it as a ViewPager2 and scrolls smoothly.
 */
package io.sumi.griddiary;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerSelectionListener implements MagnifierNodeMarker {
    public final int kind;
    public final ViewGroup pager;

    @Override
    public final void onTabUnselected(PagerTab tab) {
    }

    /**
     * The kind must match the pager's real class, or the cast in onTabSelected throws
     * ClassCastException on the first selection.
     */
    public PagerSelectionListener(ViewGroup pager, int kind) {
        super();
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final void onTabSelected(PagerTab tab) {
        switch (this.kind) {
            case 0:
                ((ViewPager) this.pager).setCurrentItem(tab.position);
                return;
            default:
                ((ViewPager2) this.pager).setCurrentItem(tab.position, true);
        }
    }
}
