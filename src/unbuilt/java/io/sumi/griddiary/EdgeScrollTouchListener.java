/*
 * Auto-scrolls a HoverListView while a touch stays near an edge of the view. On down and move,
 * computeScrollDelta turns the pointer position into a signed speed per axis (0 for x, 1 for y),
 * which is stored in scroller. If the list can move and no scroll is active yet, scrollTask (a
 * DispatchRunnable in mode 3) is started. Up and cancel go through recordScrollTime. No event is
 * consumed, and nothing happens until enabled is set, since it starts false.
 */
package io.sumi.griddiary;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

public final class EdgeScrollTouchListener implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public final ListView listView;
    public final HoverListView list;
    public boolean edgeActive;
    public final float[] edgeSpeedFactor = {0.0f, 0.0f};
    public final float[] maxDistance = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] accelerationFactor = {0.0f, 0.0f};
    public final float[] minSpeed = {0.0f, 0.0f};
    public final float[] maxSpeed = {Float.MAX_VALUE, Float.MAX_VALUE};
    public DispatchRunnable scrollTask;
    public boolean enabled;
    public final int edgeMode;
    public final int delayMs;
    public boolean scrollStarted;
    public boolean delayPending;
    public boolean touchDown;
    public final FadeAnimation scroller = new FadeAnimation();

    public EdgeScrollTouchListener(HoverListView list2) {
        FadeAnimation fadeAnimation = this.scroller;
        fadeAnimation.startTime = Long.MIN_VALUE;
        fadeAnimation.endTime = -1;
        fadeAnimation.lastUpdate = 0;
        this.listView = list2;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Maximum speed is 1575 scaled by density, rounded, then divided by 1000; at density 2
        // that is 3150/1000 = 3.15.
        float speed = ((float) ((int) ((1575.0f * density) + 0.5f))) / 1000.0f;
        float[] fArr = this.maxSpeed;
        fArr[0] = speed;
        fArr[1] = speed;
        // Minimum speed uses the same formula with 315, so density 2 gives 0.63.
        float speed2 = ((float) ((int) ((density * 315.0f) + 0.5f))) / 1000.0f;
        float[] fArr2 = this.minSpeed;
        fArr2[0] = speed2;
        fArr2[1] = speed2;
        this.edgeMode = 1;
        float[] fArr3 = this.maxDistance;
        fArr3[0] = Float.MAX_VALUE;
        fArr3[1] = Float.MAX_VALUE;
        float[] fArr4 = this.edgeSpeedFactor;
        // The edge zone is 20% of the view's size on each axis.
        fArr4[0] = 0.2f;
        fArr4[1] = 0.2f;
        float[] fArr5 = this.accelerationFactor;
        // Speed grows with the list's size: 0.001 times the list width or height.
        fArr5[0] = 0.001f;
        fArr5[1] = 0.001f;
        this.delayMs = tapTimeout;
        fadeAnimation.rampUpMs = 500;
        fadeAnimation.rampDownMs = 500;
        this.list = list2;
    }

    public static float clamp(float f, float f2, float f3) {
        return f > f3 ? f3 : f < f2 ? f2 : f;
    }

    public final boolean canScroll() {
        FadeAnimation fadeAnimation = this.scroller;
        float f = fadeAnimation.deltaY;
        // Only the vertical sign is used. A deltaY of 0 makes 0/0 NaN, which casts to int 0, so
        // the method returns false.
        int abs = (int) (f / Math.abs(f));
        Math.abs(fadeAnimation.deltaX);
        boolean z2 = false;
        if (abs != 0) {
            HoverListView listView2 = this.list;
            int count = listView2.getCount();
            if (count != 0) {
                int childCount = listView2.getChildCount();
                int firstVisiblePosition = listView2.getFirstVisiblePosition();
                // Forward scrolling needs items after the visible ones or a last child extending
                // past the bottom. Backward scrolling needs a first visible position above 0 or a
                // first child whose top is above 0.
                if (abs > 0 ? firstVisiblePosition + childCount < count || listView2.getChildAt(childCount - 1).getBottom() > listView2.getHeight() : abs < 0 && (firstVisiblePosition > 0 || listView2.getChildAt(0).getTop() < 0)) {
                    z2 = true;
                }
            }
        }
        return z2;
    }

    /**
     * f is the pointer coordinate, f2 the view size, f3 the list size and i the axis. Example:
     * height 1000, zone 200, y 950 gives edge values 0 and 0.75, so the difference is 0.75. The
     * default accelerate interpolation gives 0.5625, and times 0.001*1000 this stays 0.5625,
     * raised to the minimum 0.63 at density 2.
     */
    public final float computeScrollDelta(float f, float f2, float f3, int i) {
        float clamp = clamp(this.edgeSpeedFactor[i] * f2, 0.0f, this.maxDistance[i]);
        float computeEdgeDistance = computeEdgeDistance(f, clamp);
        float computeEdgeDistance2 = computeEdgeDistance(f2 - f, clamp) - computeEdgeDistance;
        float interpolation = this.interpolator.getInterpolation(Math.abs(computeEdgeDistance2));
        if (computeEdgeDistance2 < 0.0f) {
            clamp = clamp(-interpolation, -1.0f, 1.0f);
        } else if (computeEdgeDistance2 > 0.0f) {
            clamp = clamp(interpolation, -1.0f, 1.0f);
        } else {
            return 0.0f;
        }
        // When interpolation yields 0, no minimum speed is forced.
        if (clamp == 0.0f) {
            return 0.0f;
        }
        float f4 = this.accelerationFactor[i] * f3;
        float f5 = this.minSpeed[i];
        float f6 = this.maxSpeed[i];
        // The magnitude is clamped between minSpeed and maxSpeed and the sign is put back, so
        // backward speeds lie between -max and -min.
        return clamp > 0.0f ? clamp(f4 * clamp, f5, f6) : -clamp(f4 * (-clamp), f5, f6);
    }

    public final float computeEdgeDistance(float f, float f2) {
        int i = this.edgeMode;
        if (f2 == 0.0f) {
            return 0.0f;
        }
        if ((i == 0 || i == 1) && f < f2) {
            // Inside the zone the strength falls linearly, e.g. f 50 with zone 200 gives 0.75. A
            // negative f, with the pointer past the start, counts as full strength only while a
            // scroll is active in mode 1.
            return f >= 0.0f ? 1.0f - (f / f2) : (this.edgeActive && i == 1) ? 1.0f : 0.0f;
        }
        if (i != 2 || f >= 0.0f) {
            return 0.0f;
        }
        return f / (-f2);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // Action codes are the MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel.
        if (actionMasked == 0) {
            this.touchDown = true;
            // A new gesture clears delayPending, so its first scroll step waits again.
            this.delayPending = false;
        } else {
            if (actionMasked == 1) {
                recordScrollTime();
                return false;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                recordScrollTime();
                return false;
            }
        }
        float x = motionEvent.getX();
        float width = (float) view.getWidth();
        View listView2 = this.listView;
        float deltaX = computeScrollDelta(x, width, (float) listView2.getWidth(), 0);
        float computeScrollDelta = computeScrollDelta(motionEvent.getY(), (float) view.getHeight(), (float) listView2.getHeight(), 1);
        FadeAnimation fadeAnimation = this.scroller;
        fadeAnimation.deltaX = deltaX;
        fadeAnimation.deltaY = computeScrollDelta;
        // Only one scroll is started per active period; edgeActive is cleared again in
        // recordScrollTime.
        if (!this.edgeActive && canScroll()) {
            if (this.scrollTask == null) {
                this.scrollTask = new DispatchRunnable(this, 3);
            }
            this.edgeActive = true;
            this.scrollStarted = true;
            int delay;
            // the first scroll step waits for the tap timeout unless a step already ran in this gesture
            if (!this.delayPending && (delay = this.delayMs) > 0) {
                listView2.postOnAnimationDelayed(this.scrollTask, delay);
            } else {
                this.scrollTask.run();
            }
            // Later starts within the same gesture skip the delay.
            this.delayPending = true;
        }
        return false;
    }

    /**
     * Once a scroll has started, this only clears edgeActive. Otherwise it records the elapsed
     * ramp time clamped to 0..rampDownMs (e.g. 700 ms gives 500, and -5 gives 0), along with the
     * current alpha and the end time.
     */
    public final void recordScrollTime() {
        if (this.scrollStarted) {
            this.edgeActive = false;
            return;
        }
        FadeAnimation fadeAnimation = this.scroller;
        long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        int i = (int) (currentTimeMillis - fadeAnimation.startTime);
        int i2 = fadeAnimation.rampDownMs;
        if (i <= i2) {
            i2 = i < 0 ? 0 : i;
        }
        fadeAnimation.elapsed = i2;
        fadeAnimation.minAlpha = fadeAnimation.getAlpha(currentTimeMillis);
        fadeAnimation.endTime = currentTimeMillis;
    }
}
