/*
 * Scroll listener that, on every scroll event, has ScrollIndicators update the two given views
 * from the list's position; scroll-state changes are ignored.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.AbsListView;

public final class ScrollSyncListener
implements AbsListView.OnScrollListener {

    public final View firstView;
    public final View secondView;

    public ScrollSyncListener(final View firstView, final View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onScroll(final AbsListView absListView, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // Only the list and the two views are passed on; the item counts are dropped.
        ScrollIndicators.update(absListView, this.firstView, this.secondView);
    }

    @Override
    public final void onScrollStateChanged(final AbsListView absListView, final int scrollState) {}
}
