/*
 * ViewGroup that ignores layout requests, measures to zero size and reports zero children, so
 * normal traversal finds nothing to lay out or draw.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

// Layout and measuring are disabled; children are drawn through drawLayerChild.
public abstract class BlankViewGroup extends ViewGroup {

    public BlankViewGroup(Context context) {
        super(context);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final ViewParent invalidateChildInParent(final int[] location, final Rect dirty) {
        // Returning null stops the invalidation walk here, so a child's invalidation never reaches
        // this group's ancestors.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Draws the given child onto the canvas of the given draw transform.
     */
    public final void drawLayerChild(DrawTransform drawTransform, View view,long drawingTime) {
        Canvas canvas = CanvasUtils.toAndroidCanvas(drawTransform);
        // super.drawChild draws the view directly, regardless of the zero child count and
        // bypassing any drawChild override in a subclass.
        super.drawChild(canvas, view, drawingTime);
    }
}
