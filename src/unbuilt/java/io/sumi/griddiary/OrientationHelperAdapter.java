/*
 * Answers the OrientationHelper layout queries for one axis of a case_ layout manager. Variant 0
 * reads left/right margins, left/right padding and one set of size fields; any other variant reads
 * the top/bottom counterparts. Each method casts the inherited layoutManager to case_ and returns
 * one of three things: a case_ helper result adjusted by the matching margins, a padding value, or
 * one of its size fields. The axis is fixed at construction, and every method switches on it.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.case_;

public final class OrientationHelperAdapter extends OrientationHelper {
    /**
     * 0 selects the horizontal reading; every other value takes the default branches, which read
     * top/bottom values.
     */
    public final int variant;

    public OrientationHelperAdapter(case_ layoutManager, int variant) {
        super(layoutManager);
        this.variant = variant;
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int getDecoratedMeasurement(View view) {
        // Adds both margins of the main axis to the case_ result. Example: a result of 100 with
        // left margin 8 and right margin 4 gives 112.
        switch (this.variant) {
            case 0:
                RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                case_ layoutManager = (case_) this.layoutManager;
                // getClass() only forces a NullPointerException on a null layoutManager before the
                // static case_ call.
                layoutManager.getClass();
                return case_.b(view) + recyclerLayoutParams.leftMargin + recyclerLayoutParams.rightMargin;
            default:
                RecyclerLayoutParams recyclerLayoutParams2 = (RecyclerLayoutParams) view.getLayoutParams();
                case_ layoutManager2 = (case_) this.layoutManager;
                layoutManager2.getClass();
                return case_.a(view) + recyclerLayoutParams2.topMargin + recyclerLayoutParams2.bottomMargin;
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int getDecoratedMeasurementInOther(View view) {
        switch (this.variant) {
            case 0:
                RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                case_ layoutManager = (case_) this.layoutManager;
                layoutManager.getClass();
                return case_.a(view) + recyclerLayoutParams.topMargin + recyclerLayoutParams.bottomMargin;
            default:
                RecyclerLayoutParams recyclerLayoutParams2 = (RecyclerLayoutParams) view.getLayoutParams();
                case_ layoutManager2 = (case_) this.layoutManager;
                layoutManager2.getClass();
                return case_.b(view) + recyclerLayoutParams2.leftMargin + recyclerLayoutParams2.rightMargin;
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int while__2(View view) {
        switch (this.variant) {
            case 0:
                case_ layoutManager = (case_) this.layoutManager;
                // tmpRect is one shared Rect that this method and import__2 overwrite on every
                // call. Read the edge before the next call.
                Rect rect = (Rect) this.tmpRect;
                // Hands the shared rect and the view to layoutManager.j, then reads only the
                // trailing edge: right for variant 0, bottom otherwise.
                layoutManager.j(rect, view);
                return rect.right;
            default:
                case_ layoutManager2 = (case_) this.layoutManager;
                Rect rect2 = (Rect) this.tmpRect;
                layoutManager2.j(rect2, view);
                return rect2.bottom;
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int try__2(View view) {
        // Adds only the trailing margin (right or bottom) to the case_ result; getDecoratedStart
        // is the leading counterpart that subtracts the leading margin.
        switch (this.variant) {
            case 0:
                RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                case_ layoutManager = (case_) this.layoutManager;
                layoutManager.getClass();
                return case_.c(view) + recyclerLayoutParams.rightMargin;
            default:
                RecyclerLayoutParams recyclerLayoutParams2 = (RecyclerLayoutParams) view.getLayoutParams();
                case_ layoutManager2 = (case_) this.layoutManager;
                layoutManager2.getClass();
                return case_.implements__2(view) + recyclerLayoutParams2.bottomMargin;
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int import__2(View view) {
        switch (this.variant) {
            case 0:
                case_ layoutManager = (case_) this.layoutManager;
                Rect rect = (Rect) this.tmpRect;
                // Same call as while__2, but returns the leading edge (left or top) of the shared
                // rect.
                layoutManager.j(rect, view);
                return rect.left;
            default:
                case_ layoutManager2 = (case_) this.layoutManager;
                Rect rect2 = (Rect) this.tmpRect;
                layoutManager2.j(rect2, view);
                return rect2.top;
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int getDecoratedStart(View view) {
        // Subtracts the leading margin so the start lies before it. Example: 20 with a left margin
        // of 6 gives 14.
        switch (this.variant) {
            case 0:
                RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                case_ layoutManager = (case_) this.layoutManager;
                layoutManager.getClass();
                return case_.synchronized__2(view) - recyclerLayoutParams.leftMargin;
            default:
                RecyclerLayoutParams recyclerLayoutParams2 = (RecyclerLayoutParams) view.getLayoutParams();
                case_ layoutManager2 = (case_) this.layoutManager;
                layoutManager2.getClass();
                return case_.d(view) - recyclerLayoutParams2.topMargin;
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int getEndAfterPadding() {
        switch (this.variant) {
            case 0:
                case_ layoutManager = (case_) this.layoutManager;
                // Uses the field transient__2 less right padding; the other variant uses
                // implements__2 less bottom padding. Example: 1080 with 32 padding gives 1048.
                return layoutManager.transient__2 - layoutManager.getPaddingRight();
            default:
                case_ layoutManager2 = (case_) this.layoutManager;
                return layoutManager2.implements__2 - layoutManager2.getPaddingBottom();
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int getEndPadding() {
        switch (this.variant) {
            case 0:
                return ((case_) this.layoutManager).getPaddingRight();
            default:
                return ((case_) this.layoutManager).getPaddingBottom();
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int class__2() {
        switch (this.variant) {
            case 0:
                return ((case_) this.layoutManager).interface__2;
            default:
                return ((case_) this.layoutManager).protected__2;
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int final__2() {
        switch (this.variant) {
            case 0:
                return ((case_) this.layoutManager).getPaddingLeft();
            default:
                return ((case_) this.layoutManager).getPaddingTop();
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int getTotalSpace() {
        // Equals this__2 minus final__2 minus getEndPadding for the same variant. Example: 1080 -
        // 16 - 32 = 1032.
        switch (this.variant) {
            case 0:
                case_ layoutManager = (case_) this.layoutManager;
                return (layoutManager.transient__2 - layoutManager.getPaddingLeft()) - layoutManager.getPaddingRight();
            default:
                case_ layoutManager2 = (case_) this.layoutManager;
                return (layoutManager2.implements__2 - layoutManager2.getPaddingTop()) - layoutManager2.getPaddingBottom();
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final void offsetChildren(int i) {
        // Passes the shift unchanged to n for variant 0 and to o otherwise.
        switch (this.variant) {
            case 0:
                ((case_) this.layoutManager).n(i);
                return;
            default:
                ((case_) this.layoutManager).o(i);
                return;
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int this__2() {
        // The raw size field from which getEndAfterPadding and getTotalSpace subtract padding.
        switch (this.variant) {
            case 0:
                return ((case_) this.layoutManager).transient__2;
            default:
                return ((case_) this.layoutManager).implements__2;
        }
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final int const__2() {
        switch (this.variant) {
            case 0:
                return ((case_) this.layoutManager).protected__2;
            default:
                return ((case_) this.layoutManager).interface__2;
        }
    }
}
