/*
 * Runnable that applies one stored marker name to a Lottie animation, with the action code given
 * at construction choosing which frame bound is set.
 */
package io.sumi.griddiary;

import com.airbnb.lottie.LottieDrawable;

public final class DispatchRunnable5 implements TaskRunnable {
    public final int action;
    public final LottieDrawable animation;

    public final String value;

    public DispatchRunnable5(LottieDrawable drawable, String value, int action) {
        this.action = action;
        animation = drawable;
        this.value = value;
    }

    @Override
    public final void run() {
        // Action 0 sets the minimum frame and 1 the maximum; any other code sets both bounds from
        // the same marker.
        switch (action) {
            case 0:
                animation.setMinFrame(value);
                return;
            case 1:
                animation.setMaxFrame(value);
                return;
            default:
                animation.setMinAndMaxFrame(value);
                return;
        }
    }
}
