/*
 * Holds a TabLayout's tab views and draws its selected-tab indicator, a Drawable that lives on the
 * TabLayout. Layout and the animation callbacks set the indicator's horizontal bounds, draw sets
 * its vertical bounds from the TabLayout's gravity field and paints it before the children. The
 * TabLayout's switch__2 field records which tab the indicator currently marks, with -1 meaning not
 * yet placed. During onMeasure the layout may also set children to one shared width, or switch the
 * TabLayout to another mode when they don't fit.
 */
package io.sumi.griddiary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

public final class TabIndicatorLayout extends LinearLayout {
    public static final int DEFAULT_POSITION;
    /**
     * Created on the first animated move and reused afterwards, so its listener can be replaced
     * while it keeps running.
     */
    public ValueAnimator animator;
    /**
     * Starts at -1 so that the first RTL change on an older platform always triggers a layout.
     */
    public int layoutDirection = -1;
    public final TabLayout tabLayout;

    static {
        DEFAULT_POSITION = 0;
    }

    public TabIndicatorLayout(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        setWillNotDraw(false);
    }

    @Override
    public final void draw(Canvas canvas) {
        int top;
        Drawable indicator = this.tabLayout.implements__2;
        int bottom = indicator.getBounds().height();
        // A negative bounds height falls back to the drawable's intrinsic height.
        if (bottom < 0) {
            bottom = indicator.getIntrinsicHeight();
        }
        int i = this.tabLayout.k;
        // Mode 0 places the indicator at the bottom, mode 1 centres it, mode 2 keeps it at the top
        // with its own height, and mode 3 stretches it to full height. For a 48 px view and a 4 px
        // indicator that gives 44 to 48, 22 to 26, 0 to 4 and 0 to 48; any other mode gives zero
        // height.
        if (i == 0) {
            top = getHeight() - bottom;
            bottom = getHeight();
        } else if (i != 1) {
            top = 0;
            if (i != 2) {
                bottom = i != 3 ? 0 : getHeight();
            }
        } else {
            top = (getHeight() - bottom) / 2;
            bottom = (getHeight() + bottom) / 2;
        }
        // Zero width means hidden; bounds of -1 and -1 from updateIndicatorForOffset give width 0,
        // so nothing is drawn then.
        if (indicator.getBounds().width() > 0) {
            Rect bounds = indicator.getBounds();
            indicator.setBounds(bounds.left, top, bounds.right, bottom);
            indicator.draw(canvas);
        }
        super.draw(canvas);
    }

    public final void setIndicatorHeight(int i) {
        Drawable indicator = this.tabLayout.implements__2;
        Rect bounds = indicator.getBounds();
        indicator.setBounds(bounds.left, 0, bounds.right, i);
        requestLayout();
    }

    public final void jumpIndicatorToTab(int i) {
        TabLayout tabLayout = this.tabLayout;
        // When D is non-zero and the indicator already has real horizontal bounds, the current
        // position is kept instead of jumping.
        if (tabLayout.D != 0 && (tabLayout.getTabSelectedIndicator().getBounds().left != -1
                || tabLayout.getTabSelectedIndicator().getBounds().right != -1)) {
            return;
        }
        View childAt = getChildAt(i);
        SharedHelper sharedHelper = tabLayout.r;
        Drawable indicator = tabLayout.implements__2;
        sharedHelper.getClass();
        RectF tabBounds = SharedHelper.getTabBounds(tabLayout, childAt);
        // Only left and right come from the tab's bounds, and the vertical extent stays as draw
        // last set it.
        indicator.setBounds((int) tabBounds.left, indicator.getBounds().top, (int) tabBounds.right,
                indicator.getBounds().bottom);
        tabLayout.switch__2 = i;
    }

    public final void updateIndicatorForOffset(View view, View view2, float f) {
        TabLayout tabLayout = this.tabLayout;
        // A missing or zero-width start view moves the indicator to -1 and -1, which makes draw
        // skip it.
        if (view == null || view.getWidth() <= 0) {
            Drawable drawable = tabLayout.implements__2;
            drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout.implements__2.getBounds().bottom);
        } else {
            tabLayout.r.setIndicatorBounds(tabLayout, view, view2, f, tabLayout.implements__2);
        }
        WeakHashMap viewMap = ViewSupport.viewMap;
        postInvalidateOnAnimation();
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // With no animation running, the indicator snaps to the recorded tab, and a -1 record
        // first resolves to the selected tab.
        if (this.animator == null || !this.animator.isRunning()) {
            TabLayout tabLayout = this.tabLayout;
            if (tabLayout.switch__2 == -1) {
                tabLayout.switch__2 = tabLayout.getSelectedTabPosition();
            }
            jumpIndicatorToTab(tabLayout.switch__2);
            return;
        }
        // While an animation runs, passing false makes animateIndicatorToTab swap the running
        // animator's listener for one built from the newly laid-out views.
        animateIndicatorToTab(this.tabLayout.getSelectedTabPosition(), -1, false);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        if (View.MeasureSpec.getMode(i) == 1073741824) {
            TabLayout tabLayout = this.tabLayout;
            // Only in TabLayout mode i == 1 or l == 2 are tab widths equalised, using the widest
            // child whose visibility is 0.
            if (tabLayout.i == 1 || tabLayout.l == 2) {
                int childCount = getChildCount();
                int i3 = 0;
                for (int i4 = 0; i4 < childCount; i4++) {
                    View childAt = getChildAt(i4);
                    if (childAt.getVisibility() == 0) {
                        i3 = Math.max(i3, childAt.getMeasuredWidth());
                    }
                }
                if (i3 > 0) {
                    boolean z = true;
                    int margin = (int) DensityUtils.dimenToPx(getContext(), 16);
                    // Tabs are equalised only when all of them at the widest width fit inside the
                    // measured width minus a margin on each side. With 3 tabs 100 px wide, a
                    // margin of 16 px and a width of 360, 300 <= 328 fits.
                    if (i3 * childCount <= getMeasuredWidth() - margin * 2) {
                        z = false;
                        int i5 = 0;
                        while (i5 < childCount) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(i5).getLayoutParams();
                            if (layoutParams.width != i3 || layoutParams.weight != 0.0f) {
                                layoutParams.width = i3;
                                layoutParams.weight = 0.0f;
                                z = true;
                            }
                            i5++;
                        }
                    } else {
                        // When the tabs don't fit, TabLayout mode i is reset to 0 and
                        // while__2(false) is called, then the layout is measured again.
                        this.tabLayout.i = 0;
                        this.tabLayout.while__2(false);
                    }
                    // A second measure pass runs only when widths or weights changed, or after the
                    // mode switch.
                    if (z) {
                        super.onMeasure(i, i2);
                    }
                }
            }
        }
    }

    @Override
    public final void onRtlPropertiesChanged(int i) {
        super.onRtlPropertiesChanged(i);
        // Below SDK 23 this forces a new layout on each change of direction, and it records the
        // direction so a repeated value does nothing.
        if (Build.VERSION.SDK_INT < 23 && this.layoutDirection != i) {
            requestLayout();
            this.layoutDirection = i;
        }
    }

    public final void animateIndicatorToTab(int i, int i2, boolean z) {
        TabLayout tabLayout = this.tabLayout;
        // Does nothing when the indicator already marks tab i.
        if (tabLayout.switch__2 != i) {
            View childAt = getChildAt(tabLayout.getSelectedTabPosition());
            View childAt2 = getChildAt(i);
            if (childAt2 == null) {
                // If no child exists at the target index, the indicator snaps to the selected tab.
                jumpIndicatorToTab(tabLayout.getSelectedTabPosition());
                return;
            }
            tabLayout.switch__2 = i;
            IndicatorUpdateListener listener = new IndicatorUpdateListener(this, childAt, childAt2);
            // True starts a new 0-to-1 animator with the TabLayout's interpolator and a duration
            // of i2. False needs this.animator to exist already, as it does when onLayout calls
            // here during a running animation.
            if (z) {
                ValueAnimator valueAnimator = new ValueAnimator();
                this.animator = valueAnimator;
                valueAnimator.setInterpolator(tabLayout.s);
                valueAnimator.setDuration(i2);
                valueAnimator.setFloatValues(0.0f, 1.0f);
                valueAnimator.addUpdateListener(listener);
                valueAnimator.start();
                return;
            }
            this.animator.removeAllUpdateListeners();
            this.animator.addUpdateListener(listener);
        }
    }
}
