/*
 * An accessibility delegate whose behaviour depends on kind. Kinds 0 and 2 clear the node's
 * collection info, and kind 1 marks the node as not scrollable. Any other kind makes a
 * NestedScrollView present itself as a ScrollView with its scroll state. For kind 3, the events
 * report that same state and the scroll actions move by one visible page. The actions offered in
 * node setup are the same ones performAccessibilityAction carries out, so the two must change
 * together.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollAccessibilityDelegate extends AccessibilityDelegate {
    public final int kind;

    public ScrollAccessibilityDelegate(int kind) {
        this.kind= kind;
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch(kind){
            case 3:
                // If the base delegate handles the action, that result stands and no scrolling
                // happens.
                if (super.performAccessibilityAction(host, action, args)) return true;

                NestedScrollView nestedScrollView = (NestedScrollView) host;
                // A disabled view refuses every scroll action.
                if (!nestedScrollView.isEnabled()) return false;

                int viewportHeight = viewportHeight(nestedScrollView);
                int targetScrollY;
                int maxScrollAmount;
                switch (action) {
                    case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                    case android.R.id.accessibilityActionScrollDown:
                        // One page is the visible height minus the vertical padding, capped at the
                        // scroll range. For example, a viewport of 800 with 16 padding top and
                        // bottom pages by 768. From scrollY 900 with range 1200, the target is
                        // min(1668, 1200) = 1200.
                        maxScrollAmount = viewportHeight - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                        targetScrollY = Math.min(nestedScrollView.getScrollY() + maxScrollAmount, nestedScrollView.getScrollRange());
                        // If clamping leaves the position where it is, returning false reports
                        // that no scroll happened.
                        if (targetScrollY != nestedScrollView.getScrollY()) {
                            // static__2 takes deltas computed from the current position, and the x
                            // delta brings horizontal scroll back to 0.
                            nestedScrollView.static__2(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
                            return true;
                        }
                        return false;
                    case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                    case android.R.id.accessibilityActionScrollUp:
                        maxScrollAmount = viewportHeight - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                        // Backward scrolling stops at 0. For example, scrollY 300 with a 768 page
                        // goes to max(-468, 0) = 0.
                        targetScrollY = Math.max(nestedScrollView.getScrollY() - maxScrollAmount, 0);
                        if (targetScrollY != nestedScrollView.getScrollY()) {
                            nestedScrollView.static__2(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
                            return true;
                        }
                        return false;
                }
                // Any other action id is left unhandled.
                return false;
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat acc){
        switch(kind){
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, acc);
                acc.setCollectionInfo(null);
                break;
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, acc);
                acc.setScrollable(false);
                break;
            case 2:
                super.onInitializeAccessibilityNodeInfo(host, acc);
                acc.setCollectionInfo(null);
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(host, acc);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                acc.setClassName(ScrollView.class.getName());
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    // Scroll actions are offered only when the content is taller than the
                    // viewport. Backward and up are added only when the view is below the top, and
                    // forward and down only before the end, matching the clamping in
                    // performAccessibilityAction.
                    if (scrollRange > 0) {
                        acc.setScrollable(true);
                        if (nestedScrollView.getScrollY() > 0) {
                            acc.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                            acc.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            acc.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                            acc.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event){
        switch(kind){
            case 3:
                super.onInitializeAccessibilityEvent(host, event);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                event.setClassName(ScrollView.class.getName());
                // Events report whether the view can scroll, its current position and, as the
                // maximum Y, its scroll range.
                event.setScrollable(nestedScrollView.getScrollRange() > 0);
                event.setScrollX(nestedScrollView.getScrollX());
                event.setScrollY(nestedScrollView.getScrollY());
                event.setMaxScrollX(nestedScrollView.getScrollX());
                event.setMaxScrollY(nestedScrollView.getScrollRange());
                break;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                break;
        }
    }

    /**
     * Uses the on-screen visible height when the view has no transform and some part of it is
     * visible, and the full height otherwise. For example, a 1000-pixel view with 600 pixels
     * visible pages by 600 before padding is taken off.
     */
    private int viewportHeight(NestedScrollView nestedScrollView) {
        int height = nestedScrollView.getHeight();

        Rect rect = new Rect();
        if (nestedScrollView.getMatrix().isIdentity()
                && nestedScrollView.getGlobalVisibleRect(rect)
        ) height = rect.height();

        return height;
    }
}
