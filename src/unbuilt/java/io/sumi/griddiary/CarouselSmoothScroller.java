/*
 * Smooth scroller whose behavior is picked by modeId, with target cast to a type that depends on
 * the mode. In mode 0, target must be a CarouselLayoutManager: the scroller reports no scroll
 * vector and zero distances on both axes, while timing and target handling stay with the
 * superclass. In mode 1, target must be a ScrollHelper: the scroller moves the found view by the
 * helper's distances, with a density-based speed and a capped time. Any other mode defers every
 * method to the superclass.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends SmoothScroller {

    public final int modeId;
    public final Object target;

    public CarouselSmoothScroller(final Object target, final Context context, final int modeId) {
        super(context);
        this.modeId = modeId;
        this.target = target;
    }

    @Override
    public final int calculateTimeForScrolling(final int dx) {
        switch (this.modeId) {
            default: {
                return super.calculateTimeForScrolling(dx);
            }
            case 1: {
                // Whatever the superclass computes from dx, mode 1 never returns more than 100.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            }
        }
    }

    @Override
    public final void onTargetFound(final View view, final ScrollAction action) {
        switch (this.modeId) {
            default: {
                super.onTargetFound(view, action);
                return;
            }
            case 1: {
                final ScrollHelper scrollHelper = (ScrollHelper) this.target;
                // The helper returns a two-element array, read as the x distance and then the y
                // distance.
                final int[] calculateDistances = scrollHelper.calculateDistances(scrollHelper.recyclerView.getLayoutManager(), view);
                final int dx = calculateDistances[0];
                final int dy = calculateDistances[1];
                // The time comes from the larger of the two absolute distances and is then divided
                // by 0.3356 and rounded up. A capped time of 100 therefore becomes ceil(297.97) =
                // 298.
                final int time = (int)Math.ceil(this.calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // When the time is zero or below, the action is left untouched.
                if (time > 0) {
                    final DecelerateInterpolator interpolator = this.interpolator;
                    action.dx = dx;
                    action.dy = dy;
                    action.time = time;
                    action.interpolator = interpolator;
                    action.valid = true;
                }
            }
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(final int targetPosition) {
        switch (this.modeId) {
            default: {
                return super.computeScrollVectorForPosition(targetPosition);
            }
            // The cast fails if mode 0 was built with a target that is not a
            // CarouselLayoutManager; the cast value itself is unused.
            case 0: {
                ((CarouselLayoutManager)this.target).getClass();
                return null;
            }
        }
    }

    @Override
    public final int calculateDxToMakeVisible(final View view, final int snapPreference) {
        switch (this.modeId) {
            default: {
                return super.calculateDxToMakeVisible(view, snapPreference);
            }
            case 0: {
                ((CarouselLayoutManager)this.target).getClass();
                return 0;
            }
        }
    }

    @Override
    public final int calculateDyToMakeVisible(final View view, final int snapPreference) {
        switch (this.modeId) {
            default: {
                return super.calculateDyToMakeVisible(view, snapPreference);
            }
            case 0: {
                ((CarouselLayoutManager)this.target).getClass();
                return 0;
            }
        }
    }

    @Override
    public final float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        switch (this.modeId) {
            default: {
                return super.calculateSpeedPerPixel(displayMetrics);
            }
            case 1: {
                // The speed is inversely proportional to screen density; for example, densityDpi
                // 400 gives 0.25 per pixel and densityDpi 200 gives 0.5.
                return 100.0f / displayMetrics.densityDpi;
            }
        }
    }

}
