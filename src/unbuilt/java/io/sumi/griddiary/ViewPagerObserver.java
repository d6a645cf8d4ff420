/*
 * Reacts to data changes by sending every callback to onComplete, where kind picks the target: 0
 * means a ViewPager2, and any other value means a TabItemViewHolder.
 */
package io.sumi.griddiary;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerObserver extends EventCallback {
    public final Object target;
    public final int kind;

    public ViewPagerObserver(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageChanged(int start, int count) {
        onComplete();
    }

    @Override
    public final void onScrolled(final int start, final int count) {
        onComplete();
    }

    @Override
    public final void onEvent(final int start, final int count, final Object payload) {
        onComplete();
    }

    @Override
    public final void onProgress(final int start, final int count) {
        onComplete();
    }

    @Override
    public final void onStarted() {
        onComplete();
    }

    // Every kind of data change is handled the same way.
    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                final ViewPager2 viewPager2 = (ViewPager2) this.target;
                // Marks the current item as dirty and records on the scroll event adapter that a
                // data-set change happened; nothing is recalculated here.
                viewPager2.mCurrentItemDirty = true;
                viewPager2.mScrollEventAdapter.mDataSetChangeHappened = true;
                break;
            default:
                ((TabItemViewHolder) this.target).refresh();
                break;
        }
    }
}
