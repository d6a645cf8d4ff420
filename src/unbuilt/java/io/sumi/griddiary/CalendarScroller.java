/*
 * Smooth scroller with two behaviors fixed by the constructor used. The calendar constructor
 * records a target position and pins the snap preference to -1 on both axes. The Context
 * constructor keeps the base snapping and overrides only the per-pixel speed. Each override
 * switches on mode and falls back to the ListSmoothScroller implementation for the other mode, and
 * mode never changes after construction.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.kizitonwose.calendarview.ui.CalendarLayoutManager;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarScroller extends ListSmoothScroller {
    // 0: calendar scroller that snaps the target to the start, 1: plain scroller with a slower speed
    public final int mode;

    public CalendarScroller(Context context) {
        super(context);
        mode = 1;
    }

    @Override // io.sumi.griddiary.ListSmoothScroller
    public int dxToMakeVisible(View view, int snapPreference) {
        // Both modes delegate to the base; mode 0 first rejects a null view.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                return super.dxToMakeVisible(view, snapPreference);
            default:
                return super.dxToMakeVisible(view, snapPreference);
        }
    }

    @Override // io.sumi.griddiary.ListSmoothScroller
    public int horizontalSnapPreference() {
        switch (mode) {
            case 0:
                return -1;
            default:
                return super.horizontalSnapPreference();
        }
    }

    @Override // io.sumi.griddiary.ListSmoothScroller
    public int dyToMakeVisible(View view, int snapPreference) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                return super.dyToMakeVisible(view, snapPreference);
            default:
                return super.dyToMakeVisible(view, snapPreference);
        }
    }

    @Override // io.sumi.griddiary.ListSmoothScroller
    public int verticalSnapPreference() {
        switch (mode) {
            case 0:
                return -1;
            default:
                return super.verticalSnapPreference();
        }
    }

    @Override // io.sumi.griddiary.ListSmoothScroller
    public float speedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 1:
                // Scales inversely with screen density: at 480 dpi this is 100 / 480 ≈ 0.208, and
                // at 160 dpi it is 0.625. Mode 0 keeps the base value.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.speedPerPixel(displayMetrics);
        }
    }

    public CalendarScroller(CalendarLayoutManager calendarLayoutManager, int targetPosition) {
        super(calViewContext(calendarLayoutManager));
        mode = 0;
        this.targetPosition = targetPosition;
    }

    /**
     * Static helper so the context can be computed inside the super(...) argument, which must run
     * before any instance code; the calView context goes through Checks.checkNotNullValue first.
     */
    private static Context calViewContext(CalendarLayoutManager calendarLayoutManager) {
        Context context = calendarLayoutManager.calView.getContext();
        Checks.checkNotNullValue(context, "calView.context");
        return context;
    }
}
