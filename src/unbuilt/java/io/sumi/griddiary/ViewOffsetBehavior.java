package io.sumi.griddiary;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Lets the parent lay out the child first, then reapplies an offset through a Holder3 helper.
 */
public abstract class ViewOffsetBehavior extends ViewBehavior {

    public Holder3 offsetHelper;

    /**
     * Offset to apply on the next layout pass, or 0 if none.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // First let the parent lay it out
        layoutChildBase(parent, child, layoutDirection);

        if (offsetHelper == null) {
            // The helper is created lazily on the first layout and bound to that child.
            offsetHelper = new Holder3(child, 7);
        }

        // Now apply the offset
        Holder3 helper = offsetHelper;
        View target = (View) helper.target;
        // The post-layout position is recorded before updateOffsets, so the stored offset is
        // applied relative to it.
        helper.layoutTop = target.getTop();
        helper.layoutLeft = target.getLeft();
        offsetHelper.updateOffsets();

        int pending = pendingOffset;
        // An offset queued before the helper existed is applied once, then cleared. Because 0
        // means "none", an offset of 0 cannot be queued.
        if (pending != 0) {
            Holder3 pendingHelper = offsetHelper;
            if (pendingHelper.offset != pending) {
                pendingHelper.offset = pending;
                pendingHelper.updateOffsets();
            }
            pendingOffset = 0;
        }
        return true;
    }

    public void layoutChildBase(
            CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Gets the top and bottom offset of this {@link ViewOffsetBehavior}'s layout.
     */
    public final int getOffset() {
        // Returns 0 until the first layout creates the helper.
        return offsetHelper != null ? offsetHelper.offset : 0;
    }

    public ViewOffsetBehavior(int i) {
    }
}
