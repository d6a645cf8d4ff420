/*
 * Reacts to view layout changes in one of three ways picked by kind, each acting on the target it
 * was built with. Kind 0 reschedules a carousel task, kind 1 repositions a popup that is showing,
 * and any other kind decides whether an adaptive layout is compact. Follow-up work is posted to
 * the view, so it runs after the current layout pass instead of inside it.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) this.target;
                // Any moved edge counts, not only a size change; an unchanged layout posts
                // nothing.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    v.post(new io.sentry.CaseTaskRunnable(layoutManager, 16));
                }
                return;
            }
            case 1: {
                PopupAnchorView anchor = (PopupAnchorView) this.target;
                // Only a change in width or height matters here, so a pure move leaves the popup
                // alone.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popupWindow = anchor.popupWindow;
                    if (popupWindow.isShowing()) {
                        anchor.preparePopup();
                        int offsetX = anchor.getWidth() - popupWindow.getWidth();
                        int margin = anchor.popupMargin;
                        // Width and height of -1 keep the popup's size. x right-aligns the popup
                        // with the anchor and pulls it in by the margin (anchor 300, popup 200,
                        // margin 8 gives 92); y lifts it by its own height plus the margin.
                        popupWindow.update(v, offsetX - margin, -popupWindow.getHeight() - margin, -1, -1);
                    }
                }
                return;
            }
            default: {
                AdaptiveLayoutHelper helper = (AdaptiveLayoutHelper) this.target;
                View container = helper.container;
                // Space inside the container's padding, e.g. width 400 with 16 on each side gives
                // 368.
                int availableWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                int availableHeight = container.getHeight() - container.getPaddingBottom() - container.getPaddingTop();
                View contentView = helper.contentView;
                int contentWidth = AdaptiveLayoutHelper.widthWithMargins(contentView);
                int horizontalPadding;
                if (contentView != null) {
                    int paddingLeft = contentView.getPaddingLeft();
                    horizontalPadding = contentView.getPaddingRight() + paddingLeft;
                } else {
                    horizontalPadding = 0;
                }
                // Content width counts its margins but drops its own padding, e.g. 300 minus
                // padding 20 gives 280.
                int innerContentWidth = contentWidth - horizontalPadding;
                int contentHeight;
                if (contentView == null) {
                    contentHeight = 0;
                } else {
                    contentHeight = contentView.getHeight();
                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        contentHeight += params.topMargin + params.bottomMargin;
                    }
                }
                int verticalPadding;
                if (contentView != null) {
                    int paddingTop = contentView.getPaddingTop();
                    verticalPadding = contentView.getPaddingBottom() + paddingTop;
                } else {
                    verticalPadding = 0;
                }
                int innerContentHeight = contentHeight - verticalPadding;
                int startWidth = AdaptiveLayoutHelper.widthWithMargins(helper.startView);
                // The width needed is the larger of the inner content width and the start and end
                // views side by side; with 280, 100 and 150 it is 280.
                int requiredWidth = Math.max(innerContentWidth, AdaptiveLayoutHelper.widthWithMargins(helper.endView) + startWidth);
                View barView = helper.barView;
                int barHeight;
                if (barView == null) {
                    barHeight = 0;
                } else {
                    barHeight = barView.getHeight();
                    ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        barHeight += params.topMargin + params.bottomMargin;
                    }
                }
                // Compact when the content does not fit beside and between the surrounding views.
                boolean compact;
                // The strict comparisons make an exact fit count as compact; the height must
                // exceed two bar heights plus the inner content, e.g. a bar of 56 and content of
                // 400 need more than 512.
                if (availableWidth > requiredWidth && availableHeight > barHeight * 2 + innerContentHeight) {
                    compact = false;
                } else {
                    compact = true;
                }
                // A runnable is posted only when compact flips, so repeated layouts with the same
                // result post nothing.
                if (helper.compact != compact) {
                    helper.compact = compact;
                    v.post(new LayoutUpdateRunnable(helper, 1));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                // While not compact, a width change posts a second update of kind 2, even right
                // after a flip.
                if (!helper.compact && widthChanged) {
                    v.post(new LayoutUpdateRunnable(helper, 2));
                }
                return;
            }
        }
    }
}
