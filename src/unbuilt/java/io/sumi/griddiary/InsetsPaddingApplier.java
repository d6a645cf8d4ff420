/*
 * Window insets listener that turns system window insets into padding and margins on one view, and
 * can consume them before passing them on. The constructor records the view's starting padding,
 * and the margins are captured on the first pass that handles margins. Each later pass therefore
 * works from those baselines and does not build on its own earlier result. paddingTypes,
 * marginTypes and consumeTypes are Gravity-style side masks; applyInsets turns a mask into four
 * side flags and hands them to a block that either adjusts a Rect or produces the insets to
 * return. The returned insets are rebuilt with a builder chosen by API level.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingApplier implements WindowInsetsListener {

    public final View view;
    /**
     * Each mask uses Gravity side flags (TOP, BOTTOM, LEFT/RIGHT, or START/END with
     * RELATIVE_LAYOUT_DIRECTION); a value of 0 turns that step off.
     */
    public final int paddingTypes;
    public final int marginTypes;
    public final int consumeTypes;

    /**
     * Padding read once at construction; every padding pass starts from these values, so repeated
     * insets are not added on top of one another.
     */
    public final int initialPaddingLeft;
    public final int initialPaddingTop;
    public final int initialPaddingRight;
    public final int initialPaddingBottom;

    /**
     * Insets handled most recently; equal insets arriving again return early.
     */
    public WindowInsetsCompat2 lastInsets;
    /**
     * Set once the margins have been read; after that, the stored margins stay the base for all
     * later passes, including zeros stored when the view had no MarginLayoutParams.
     */
    public boolean marginsCaptured;
    public int marginStart;
    public int marginEnd;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;

    public static final InsetsHelper insetsHelper = new InsetsHelper();

    public InsetsPaddingApplier(
            int paddingTypes,
            int marginTypes,
            int consumeTypes,
            View view
    ) {
        this.view = view;
        this.paddingTypes = paddingTypes;
        this.marginTypes = marginTypes;
        this.consumeTypes = consumeTypes;
        initialPaddingLeft = view.getPaddingLeft();
        initialPaddingTop = view.getPaddingTop();
        initialPaddingRight = view.getPaddingRight();
        initialPaddingBottom = view.getPaddingBottom();
    }

    /**
     * Turns a mask into start/top/end/bottom flags and returns whatever the block produces. With
     * RELATIVE_LAYOUT_DIRECTION set, START and END swap on a right-to-left view: START alone on an
     * RTL view gives end true and start false. Without that bit, LEFT maps to start and RIGHT to
     * end whatever the direction. Example: TOP|START on a left-to-right view gives top and start.
     */
    public final Object applyInsets(
            InsetValues windowInsets,
            int typesToApply,
            LayoutBlock block
    ) {
        // Works out which sides the gravity-style flags select, honouring the layout direction
        boolean start;
        boolean end;
        boolean relative = (typesToApply & Gravity.RELATIVE_LAYOUT_DIRECTION) ==
                Gravity.RELATIVE_LAYOUT_DIRECTION;
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        boolean top = (typesToApply & Gravity.TOP) == Gravity.TOP;
        boolean bottom = (typesToApply & Gravity.BOTTOM) == Gravity.BOTTOM;
        if (relative) {
            boolean isStart = (typesToApply & Gravity.START) == Gravity.START;
            boolean isEnd = (typesToApply & Gravity.END) == Gravity.END;

            start = (!isRtl && isStart) || (isRtl && isEnd);
            end = (!isRtl && isEnd) || (isRtl && isStart);
        } else {
            start = (typesToApply & Gravity.LEFT) == Gravity.LEFT;
            end = (typesToApply & Gravity.RIGHT) == Gravity.RIGHT;
        }
        return block.apply(windowInsets, start, top, end, bottom);
    }

    @Override
    public final WindowInsetsCompat2 onApplyWindowInsets(View v, WindowInsetsCompat2 insets) {
        Intrinsics.checkNotNullParameter(v, "view");

        // Equal insets are returned as they are, so a repeated dispatch does not write padding or
        // layout params again.
        if (Intrinsics.areEqual(lastInsets, insets))
            return insets;

        lastInsets = insets;
        InsetsImpl windowInsets = insets.impl;

        View view = this.view;

        // Handle padding insets
        var paddingTypes = this.paddingTypes;
        if (paddingTypes != 0) {
            // Rebuilt from the constructor-time padding on each pass, then adjusted by the block
            // for the sides that paddingTypes selects.
            var padding = new Rect(
                    initialPaddingLeft,
                    initialPaddingTop,
                    initialPaddingRight,
                    initialPaddingBottom
            );

            var windowInsets2 = windowInsets.getSystemWindowInsets();
            Intrinsics.checkNotNullExpressionValue(windowInsets2, "windowInsets.systemWindowInsets");
            applyInsets(windowInsets2, paddingTypes, new RectInsetBlock(padding, 0));

            view.setPadding(
                    padding.left,
                    padding.top,
                    padding.right,
                    padding.bottom
            );
        }

        // Handle margin insets
        var marginTypes = this.marginTypes;
        if (marginTypes != 0) {
            // The six margins are read only on the first margin pass, both absolute and relative,
            // so either mask style can use them; each is 0 when the params are not
            // MarginLayoutParams.
            if (!marginsCaptured) {
                var lp = view.getLayoutParams();
                var params = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
                leftMargin = params == null ? 0 : params.leftMargin;
                lp = view.getLayoutParams();
                params = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
                topMargin = params == null ? 0 : params.topMargin;
                lp = view.getLayoutParams();
                params = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
                rightMargin = params == null ? 0 : params.rightMargin;
                lp = view.getLayoutParams();
                params = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
                bottomMargin = params == null ? 0 : params.bottomMargin;
                lp = view.getLayoutParams();
                params = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
                marginStart = params == null ? 0 : params.getMarginStart();
                lp = view.getLayoutParams();
                params = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
                marginEnd = params == null ? 0 : params.getMarginEnd();

                marginsCaptured = true;
            }

            // With the relative bit set, the rect's left and right hold the start and end margins,
            // otherwise the absolute left and right; the write-back below makes the same choice.
            var margin = (marginTypes & Gravity.RELATIVE_LAYOUT_DIRECTION)
                    == Gravity.RELATIVE_LAYOUT_DIRECTION
                    ? new Rect(marginStart, topMargin, marginEnd, bottomMargin)
                    : new Rect(leftMargin, topMargin, rightMargin, bottomMargin);

            var windowInsets2 = windowInsets.getSystemWindowInsets();
            Intrinsics.checkNotNullExpressionValue(windowInsets2, "windowInsets.systemWindowInsets");
            applyInsets(windowInsets2, marginTypes, new RectInsetBlock(margin, 0));

            var lp = view.getLayoutParams();

            // Margins are written back only when the params support them, and setLayoutParams
            // makes the view apply the change.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
                marginLayoutParams.topMargin = margin.top;
                marginLayoutParams.bottomMargin = margin.bottom;
                if (
                        (marginTypes & Gravity.RELATIVE_LAYOUT_DIRECTION)
                                == Gravity.RELATIVE_LAYOUT_DIRECTION
                ) {
                    marginLayoutParams.setMarginStart(margin.left);
                    marginLayoutParams.setMarginEnd(margin.right);
                } else {
                    marginLayoutParams.leftMargin = margin.left;
                    marginLayoutParams.rightMargin = margin.right;
                }
                view.setLayoutParams(lp);
            }
        }

        var consumeTypes = this.consumeTypes;
        InsetValues newInsets;
        // With a consume mask, the insets passed on come from ConsumeInsetsBlock for the selected
        // sides; without one, the system window insets are passed on as they are.
        if (consumeTypes != 0) {
            var systemInsets = windowInsets.getSystemWindowInsets();
            Intrinsics.checkNotNullExpressionValue(systemInsets, "windowInsets.systemWindowInsets");
            newInsets = (InsetValues) applyInsets(
                    systemInsets,
                    consumeTypes,
                    new ConsumeInsetsBlock());
        } else {
            newInsets = windowInsets.getSystemWindowInsets();
            Intrinsics.checkNotNullExpressionValue(newInsets, "windowInsets.systemWindowInsets");
        }

        InsetsBuilderImpl compat;

        // Each builder starts from the incoming insets and then has its system window insets set
        // to newInsets before build.
        if (Build.VERSION.SDK_INT >= 34) {
            compat = new InsetsBuilderApi34(insets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            compat = new InsetsBuilderApi30(insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            compat = new InsetsBuilderApi29(insets);
        } else {
            compat = new InsetsBuilderLegacy(insets);
        }

        compat.setSystemWindowInsets(newInsets);
        var result = compat.build();
        Intrinsics.checkNotNullExpressionValue(result, "Builder(windowInsets)\n  \u2026ets)\n            .build()");

        return result;
    }
}
