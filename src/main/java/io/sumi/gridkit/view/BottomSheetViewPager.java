/*
 * The behaviour comes only from the constructors: the one-argument constructor delegates with null
 * attrs, and the other registers a listener whose onPageSelected calls requestLayout.
 */
package io.sumi.gridkit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager inside a bottom sheet: a page change lays the sheet out again, so that the sheet drags
 * with the page now on screen.
 */
public class BottomSheetViewPager extends ViewPager {

    public BottomSheetViewPager(Context context) {
        this(context, null);
    }

    public BottomSheetViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // requestLayout also reaches the parents, which makes the sheet measure again.
                requestLayout();
            }
        });
    }
}
