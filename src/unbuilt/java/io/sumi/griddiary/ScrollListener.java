/*
 * Passes every view-tree scroll change straight to the wrapped DescendantView's
 * handleScrollChanged.
 */
package io.sumi.griddiary;

import android.view.ViewTreeObserver;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final DescendantView descendantView;

    public ScrollListener(DescendantView descendantView) {
        this.descendantView = descendantView;
    }

    @Override
    public final void onScrollChanged() {
        this.descendantView.handleScrollChanged();
    }
}
