/*
 * Drives swipe-to-dismiss for a dragged view. On capture it records the pointer and starting left
 * edge, while dragging it limits horizontal movement to the allowed side and fades the view, and
 * on release it decides whether to slide the view off or back. swipeDirection 0 allows one side, 1
 * the other, and any other value both, with right-to-left layout swapping the sides for 0 and 1.
 * Settling continues through a posted TaskDispatcher that carries the dismiss decision.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends DragCallback {
    /**
     * Holds -1 while no pointer owns the drag; tryCaptureView then accepts any pointer, and
     * afterwards only the one recorded here.
     */
    public int activePointer = -1;
    /**
     * Holds the view's left edge at capture; every offset, limit and alpha calculation is measured
     * from it.
     */
    public int initialLeft;
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        this.activePointer = -1;
        int width = view.getWidth();
        boolean z = true;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        int left;
        settle: {
            // A nonzero horizontal velocity is a fling, judged by its direction alone. With
            // swipeDirection 2 any fling dismisses, with 0 or 1 it must point to the allowed side
            // for the layout direction, and with any other value the view snaps back.
            if (f != 0.0f) {
                WeakHashMap weakHashMap = InsetsCache.cache;
                boolean z2 = view.getLayoutDirection() == 1;
                int i = swipeDismissBehavior.swipeDirection;
                if (i != 2 && (i == 0 ? z2 ? !(f < 0.0f) : !(f > 0.0f)
                        : i != 1 || (z2 ? !(f > 0.0f) : !(f < 0.0f)))) {
                    left = this.initialLeft;
                    z = false;
                    break settle;
                }
            } else {
                // With no fling, distance decides: for a 200-pixel view the threshold is 100, so a
                // drag of 80 snaps back while a drag of 120 dismisses.
                int distance = view.getLeft() - this.initialLeft;
                float viewWidth = view.getWidth();
                swipeDismissBehavior.getClass();
                // Without a fling, dismiss only once dragged past half the view's width
                int threshold = Math.round(viewWidth * 0.5f);
                if (Math.abs(distance) < threshold) {
                    left = this.initialLeft;
                    z = false;
                    break settle;
                }
            }
            // Dismissal slides the view a full width away: to the left for a leftward fling,
            // otherwise toward whichever side it has already moved past initialLeft.
            if (!(f < 0.0f)) {
                if (view.getLeft() >= this.initialLeft) {
                    left = this.initialLeft + width;
                } else {
                    left = this.initialLeft - width;
                }
            } else {
                left = this.initialLeft - width;
            }
        }
        // A TaskDispatcher is posted only while settleCapturedViewAt reports that the view is
        // still moving; z tells it whether this ends in dismissal.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(left, view.getTop())) {
            TaskDispatcher taskDispatcher = new TaskDispatcher(swipeDismissBehavior, view, z);
            WeakHashMap weakHashMap2 = InsetsCache.cache;
            view.postOnAnimation(taskDispatcher);
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        int i2 = this.activePointer;
        // Keeps a second finger from taking over an active drag, and lets the behavior veto views
        // it cannot dismiss.
        return (i2 == -1 || i2 == i) && this.swipeBehavior.canSwipeDismissView(view);
    }

    @Override
    public final void onViewCaptured(View view, int i) {
        this.activePointer = i;
        this.initialLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // The behavior's flag is true only for the duration of the parent call, so the parent
            // stops intercepting the touch stream for this drag.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final int clampViewPositionVertical(View view, int i, int i2) {
        // Returning the current top pins the view vertically.
        return view.getTop();
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        this.swipeBehavior.getClass();
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i, int i2) {
        int i3;
        int i4;
        WeakHashMap weakHashMap = InsetsCache.cache;
        // The allowed span is one view width from initialLeft. For 0 in left-to-right layout that
        // is [initialLeft, initialLeft + width], for 1 it is the mirror span, and for other values
        // it spans both sides.
        boolean z = view.getLayoutDirection() == 1;
        int swipeDirection = this.swipeBehavior.swipeDirection;
        if (swipeDirection == 0) {
            if (z) {
                i3 = this.initialLeft - view.getWidth();
                i4 = this.initialLeft;
            } else {
                i3 = this.initialLeft;
                i4 = view.getWidth() + i3;
            }
        } else if (swipeDirection != 1) {
            i3 = this.initialLeft - view.getWidth();
            i4 = view.getWidth() + this.initialLeft;
        } else if (!z) {
            i3 = this.initialLeft - view.getWidth();
            i4 = this.initialLeft;
        } else {
            i3 = this.initialLeft;
            i4 = view.getWidth() + i3;
        }
        return Math.min(Math.max(i3, i), i4);
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2, int i3, int i4) {
        // Alpha stays 1 up to the start distance, is 0 past the end distance, and is linear in
        // between. For a width of 200 with fractions 0.1 and 0.6, the bounds are 20 and 120, so a
        // move of 70 gives 1 - 50/100 = 0.5.
        float width = view.getWidth() * this.swipeBehavior.alphaStartSwipeDistance;
        float width2 = view.getWidth() * this.swipeBehavior.alphaEndSwipeDistance;
        float abs = Math.abs(i - this.initialLeft);
        if (abs <= width) {
            view.setAlpha(1.0f);
        } else if (abs >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - width) / (width2 - width))), 1.0f));
        }
    }
}
