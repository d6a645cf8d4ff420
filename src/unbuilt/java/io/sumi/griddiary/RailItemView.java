/*
 * Customizes a menu item view for a navigation rail by supplying the rail's icon margin dimension
 * and item layout. It also adjusts measurement so that, when the height is unspecified, the item
 * is at least as tall as the size carried in the spec.
 */
package io.sumi.griddiary;

import android.content.Context;

import io.sumi.griddiary2.R;

public final class RailItemView extends MenuItemView {
    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }
    
    @Override
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED. For example, a spec size of 56 with a measured height
        // of 40 yields a height of 56, while the width and its state flags stay as measured.
        if (MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int measuredHeight = getMeasuredHeight();
            setMeasuredDimension(getMeasuredWidthAndState(), Math.max(measuredHeight, size));
        }
    }

    public RailItemView(Context context) {
        super(context);
    }
}
