/*
 * When the popup is dismissed, detaches the given global-layout listener from the anchor view's
 * tree observer, so the listener gets no further layout callbacks after the popup closes.
 */
package io.sumi.griddiary;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupAnchor owner;
    public final GlobalLayoutDispatcher layoutListener;

    public PopupDismissListener(PopupAnchor popupAnchor,
                                GlobalLayoutDispatcher globalLayoutDispatcher) {
        this.owner = popupAnchor;
        this.layoutListener = globalLayoutDispatcher;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = owner.anchorView.getViewTreeObserver();
        // If the anchor view returns no observer, nothing is removed.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
